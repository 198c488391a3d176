/*
 * Dialog for entering a family name, used to create a family or, when isCreate is false, with
 * another title and a Save button. The confirm button is enabled only while the text is non-blank.
 * A click hides the keyboard and passes the entered name to onName. The click itself does not
 * dismiss the dialog. show() opens the keyboard on the name field once the window is up.
 */
package cn.aldevia.vatti.business.family.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.bindClearView
import cn.aldevia.vatti.base.ui.widget.checkInput
import cn.aldevia.vatti.databinding.FamilyCreateDialogBinding

class FamilyCreateDialog(context: Context, private val isCreate: Boolean, private val onName:(String) -> Unit) : BaseDialog(context) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FamilyCreateDialogBinding.inflate(layoutInflater) }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        if (!isCreate){
            binding.tvTitle.setText(R.string.family_dialog_title)
            binding.btnRight.setText(R.string.save)
        }
        // The clear icon is tied to the name field, and checkInput below caps input with a length
        // of 13.
        binding.etName.bindClearView(binding.ivClear)
        binding.etName.addTextChangedListener(object :android.text.TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, so clearing the field or typing only spaces disables the confirm
            // button.
            override fun afterTextChanged(s: Editable?) { binding.btnRight.isEnabled=s.toString().isNotBlank() }
        })
        binding.etName.checkInput(length = 13)
        binding.btnLeft.addClickScale()
        binding.btnLeft.setOnClickListener { dismiss() }
        binding.btnRight.addClickScale()
        binding.btnRight.setOnClickListener {
            val name = binding.etName.text.toString()
            // Checked again here so a blank name is never passed to onName, whatever the button's
            // enabled state.
            if (name.isNotBlank()){
                hideKeyBoard()
                onName(name)
            }
        }
    }

    override fun show() {
        super.show()
        showKeyBoard(binding.etName)
    }
}
