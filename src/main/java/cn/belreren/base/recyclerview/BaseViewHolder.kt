/*
 * Holds a RecyclerView item view with no added behaviour; the view must be non-null.
 */
package cn.belreren.base.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
