/*
 * Base fragment that takes the host activity as its context and builds a loading helper in
 * onCreate, then inflates the subclass's layoutId through data binding in onCreateView. The
 * binding is kept in a field and inflated only once, so later onCreateView calls on the same
 * instance return the same root view.
 */
package cn.belreren.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.belreren.base.wedget.LoadingHelper

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    private var binding: T? = null
    lateinit var mContext: Context
    private lateinit var loadingHelper: LoadingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no host activity when it is created.
        mContext = activity!!
        loadingHelper = LoadingHelper(mContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (null == binding) {
            binding = DataBindingUtil.inflate(activity!!.layoutInflater, layoutId, container, false)
        }
        return binding!!.root
    }

    abstract val layoutId: Int
}
