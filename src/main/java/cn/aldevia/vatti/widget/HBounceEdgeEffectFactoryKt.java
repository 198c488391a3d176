/*
 * Holds two package-level float scales for overscroll and fling translation.
 */
package cn.aldevia.vatti.widget;

public final class HBounceEdgeEffectFactoryKt {
    static final float OVERSCROLL_TRANSLATION_MAGNITUDE = 0.2F;
    static final float FLING_TRANSLATION_MAGNITUDE = 0.5F;
}
