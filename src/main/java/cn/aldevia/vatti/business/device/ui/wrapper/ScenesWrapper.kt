/*
 * Binds one scene row in a list. The switch shows and edits the scene's enabled state and passes
 * user toggles to onChange. Two images show the trigger and the executed device, and two text
 * lines describe the "when" and "then" parts. Each text line is filled by setContent only after
 * its TextView has been laid out, because setContent needs the view's width to shorten the device
 * name until the whole line fits. setContent builds the line as "prefix name suffix" and colors
 * only the name.
 */
package cn.aldevia.vatti.business.device.ui.wrapper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO
import cn.aldevia.vatti.business.device.api.model.enums.SceneType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScenesWrapper(private val context: Context) {

    /**
     * Called after a user toggle, with the same item whose sceneStatus has just been set to 1 or
     * 0.
     */
    var onChange: ((ScenesDetailDTO) -> Unit)? = null

    fun convert(holder: BaseViewHolder, item: ScenesDetailDTO) {
        holder.getView<SwitchCompat>(R.id.s_enable).apply {
            isChecked = item.isEnable
            setOnCheckedChangeListener { button, isChecked ->
                if (!button.isPressed) return@setOnCheckedChangeListener
                item.sceneStatus = if (isChecked) 1 else 0
                onChange?.invoke(item)
            }
        }
        holder.setText(R.id.tv_name, item.vcooScene?.sceneName)
        // Manual scenes show a fixed icon. Other types load the condition device picture, or leave
        // the image untouched when there is no condition device.
        if (item.vcooScene?.sceneType == SceneType.Execute){
            holder.setImageResource(R.id.iv_condition,R.drawable.icon_scene_manual)
        }else{
            item.conditionDevice?.let {
                GlideHelper.loadDevicePic(context, it, holder.getView(R.id.iv_condition))
            }
        }
        item.executionDevice?.let {
            GlideHelper.loadDevicePic(context, it, holder.getView(R.id.iv_action))
        }

        val tv1 = holder.getView<TextView>(R.id.tv1)
        // Only condition scenes wait for the first layout pass, so setContent sees a non-zero
        // width. The listener then removes itself, so the text is set once per bind rather than on
        // every later layout.
        if (item.vcooScene?.sceneType == SceneType.Condition){
            //条件触发场景
            tv1.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        setContent(context,
                            tv1,
                            context.getString(R.string.scene_when),
                            item.conditionDevice?.showName?:"",
                            item.vcooScene?.whenTextContent?:"")
                        tv1.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    }
            })
        }else{
            //其他场景（手动触发等）
            tv1.text=item.vcooScene?.whenTextContent?:""
        }
        val tv2 = holder.getView<TextView>(R.id.tv2)
        tv2.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setContent(context, tv2, context.getString(R.string.advanced_then) , item.executionDevice?.showName?:"", item.vcooScene?.thenExecuteContent?:"")
                tv2.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    companion object{
        /**
         * 以颜色区分名称
         * @param context 上下文对象
         * @param tv 显示为文本
         * @param s1 文本的前部分
         * @param s2 文本的中间部分（名称，着色）
         * @param s3 文本的尾部分
         * @param highlight 名称是否使用高亮颜色
         */
        fun setContent(context: Context, tv: TextView, s1:String, s2:String, s3:String, highlight: Boolean = false) {
            var name=s2
            //以下逻辑(名称过长中间使用点替代)
            val width = tv.getWidth()
            var content = "$s1 $name $s3"
            // Before layout the width is 0, and the full text is used without shortening.
            if (width > 0) {
                var measureText = tv.getPaint().measureText(content)
                var i = 0
                // The name is trimmed from the middle until the line fits. For an 8-character s2
                // "ABCDEFGH", i=1 gives n=3 and "ABC…FGH", and i=3 gives n=2 and "AB…GH". When i
                // reaches 8, only "…" is left, and the loop stops even if the line is still too
                // wide.
                while (measureText > width && i < s2.length) {
                    if (++i == s2.length) {
                        name="…"
                    }else{
                        val n = (s2.length - i) / 2
                        val head = s2.substring(0, n)
                        val last = s2.substring(s2.length - n, s2.length)
                        name = head + "…" + last
                    }
                    content = "$s1 $name $s3"
                    measureText = tv.getPaint().measureText(content)
                }
            }
            //此处结束
            val spannableString = SpannableStringBuilder(content)
            if (name.isEmpty()){
                //如果处理后为空，则直接返回
                tv.text = spannableString
                return
            }
            // The color span covers the first place where the shortened name appears in content.
            val indexNickName = content.indexOf(name, ignoreCase = false)
            if (indexNickName < 0) {
                tv.text = spannableString
                return
            }
            //只对显示为名称的部分文字染色
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(if (highlight) R.color.textColorTheme else R.color.textColorMain)),
                indexNickName,
                indexNickName + name.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = spannableString
        }
    }
}
