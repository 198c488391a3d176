/*
 * Product case filter categories, each pairing a type name string with the string resource shown
 * for it; All carries a null type name.
 */
package cn.aldevia.vatti.business.lives.api.model.enums

import cn.aldevia.vatti.R
import androidx.annotation.StringRes

enum class ProductCaseType(
    val typeName: String?,
    @StringRes val nameRes: Int
) {
    /**
     * nameRes values are string resource ids, which only stay valid for the build that generated
     * them.
     */
    All(null,R.string.str_product_case_type_all),
    GH00("GH00",R.string.str_product_case_type_gh00),
    RH00("RH00",R.string.str_product_case_type_rh00),
    ESBM("ESBM",R.string.str_product_case_type_esbm),
    DR00("DR00",R.string.str_product_case_type_dr00),
    CR00("CR00",R.string.str_product_case_type_cr00),
    GHWH("GHWH",R.string.str_product_case_type_ghwh),
    WF00("WF00",R.string.str_product_case_type_wf00),
    EWH0("EWH0",R.string.str_product_case_type_ewh0),
    IS00("IS00",R.string.str_product_case_type_is00),
    GS00("GS00",R.string.str_product_case_type_gs00),
    PFM0("PFM0",R.string.str_product_case_type_pfm0),
    RC00("RC00",R.string.str_product_case_type_rc00),
    SR00("SR00",R.string.str_product_case_type_sr00)
    ;

    companion object {

        /**
         * Compares type names exactly, including case; a null argument matches All, and a name not
         * in the list, such as lower-case gh00, returns null.
         */
        fun parseValue(typeName: String?) = entries.firstOrNull { it.typeName == typeName }
    }
}
