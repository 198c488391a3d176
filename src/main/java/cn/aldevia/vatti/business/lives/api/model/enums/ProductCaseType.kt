package cn.aldevia.vatti.business.lives.api.model.enums

import androidx.annotation.StringRes

enum class ProductCaseType(
    val typeName: String?,
    @StringRes val nameRes: Int
) {
    /**
     * nameRes values are raw resource ids, which only stay valid for the build that generated
     * them.
     */
    All(null,2131953598),
    GH00("GH00",2131953603),
    RH00("RH00",2131953609),
    ESBM("ESBM",2131953601),
    DR00("DR00",2131953600),
    CR00("CR00",2131953599),
    GHWH("GHWH",2131953604),
    WF00("WF00",2131953611),
    EWH0("EWH0",2131953602),
    IS00("IS00",2131953606),
    GS00("GS00",2131953605),
    PFM0("PFM0",2131953607),
    RC00("RC00",2131953608),
    SR00("SR00",2131953610)
    ;

    companion object {

        /**
         * A null typeName matches All, since it is the only entry with a null typeName; an unknown
         * string yields null.
         */
        fun parseValue(typeName: String?) = entries.firstOrNull { it.typeName == typeName }
    }
}
