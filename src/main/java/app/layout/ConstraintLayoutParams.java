/*
 * Holds one mutable set of layout values for other code to fill in and read back: float and int
 * margins, margins for gone targets, constraint target ids, size, color, dim amount, transforms,
 * bias and weight. Every field is public and also has a final getter and setter that only store or
 * return it, so both routes see the same value. No method checks ranges or combines fields.
 */
package app.layout;

/**
 * No constructor is declared, so each instance starts from the initializers below, and fields
 * without one start at 0, 0f or false.
 */
public final class ConstraintLayoutParams {
    // 上
    public float marginTop;
    /**
     * The int topMargin is stored apart from the float marginTop, and setting one never changes
     * the other, so a reader must choose which one to use.
     */
    public int topMargin;
    /**
     * Starts at -1, as do goneLeftMargin, goneRightMargin and bottomMargin, while goneBottomMargin
     * and the remaining int margins start at 0.
     */
    public int goneTopMargin = -1;
    // 下
    public float marginBottom;
    public int bottomMargin = -1;
    public int goneBottomMargin;
    // 左
    public float marginLeft;
    public int leftMargin;
    public int goneLeftMargin = -1;
    // 右
    public float marginRight;
    public int rightMargin;
    public int goneRightMargin = -1;


    /**
     * marginEnd has no int partner. The four start/end target fields that follow default to -1, as
     * do topToTop and bottomToBottom.
     */
    public float marginEnd;
    // STARTTOSTART
    public int startToStart = -1;
    // STARTTOEND
    public int startToEnd = -1;
    // ENDTOSTART
    public int endToStart = -1;
    // ENDTOEND
    public int endToEnd = -1;


    // 基线
    public int baselineMargin;
    /**
     * Nothing ties baselineAligned to baselineMargin, so either can be set without the other.
     */
    public boolean baselineAligned;





    // 顶部到顶部
    public int topToTop = -1;
    // 底部到底部
    public int bottomToBottom = -1;


    /**
     * width and height are plain ints with no sign check, so setWidth(-5) stores -5 as given.
     */
    public int width;
    public int height;

    /**
     * This is the only non-zero int default apart from the -1 fields, and setBackgroundColor
     * replaces the whole 32-bit value.
     */
    public int backgroundColor = 0xFF888888;
    /**
     * setDimAmount stores any float, including values below 0 or above 1.
     */
    public float dimAmount = 0.2f;

    // Transform
    public float rotation;
    /**
     * scaleX and scaleY have no initializer, so they start at 0f rather than 1f until set.
     */
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float translationZ;

    public boolean centered;

    public boolean checked;


    public float rotationX;


    /**
     * Bias and weight values are never clamped, so after setHorizontalBias(1.5f) getHorizontalBias
     * returns 1.5f.
     */
    public float horizontalBias;
    public float verticalBias;

    public float horizontalWeight;
    public float verticalWeight;


    /**
     * The accessors follow no fixed order, and none of them copies, validates or notifies between
     * field and caller.
     */
    public final float getRotationX() {
        return this.rotationX;
    }

    public final float getVerticalBias() {
        return this.verticalBias;
    }

    public final int getStartToStart() {
        return this.startToStart;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final int getBottomToBottom() {
        return this.bottomToBottom;
    }

    public final int getTopToTop() {
        return this.topToTop;
    }

    public final int getStartToEnd() {
        return this.startToEnd;
    }

    public final int getEndToEnd() {
        return this.endToEnd;
    }

    public final float getVerticalWeight() {
        return this.verticalWeight;
    }

    public final float getHorizontalWeight() {
        return this.horizontalWeight;
    }

    public final int getEndToStart() {
        return this.endToStart;
    }

    public final boolean isCentered() {
        return this.centered;
    }

    /**
     * The float margin setters write only the float fields, so setMarginLeft(8f) leaves leftMargin
     * unchanged.
     */
    public final void setMarginLeft(float value) {
        this.marginLeft = value;
    }

    public final void setMarginTop(float value) {
        this.marginTop = value;
    }

    public final void setMarginRight(float value) {
        this.marginRight = value;
    }

    public final void setMarginBottom(float value) {
        this.marginBottom = value;
    }

    public final void setMarginEnd(float value) {
        this.marginEnd = value;
    }

    /**
     * Any int is accepted, so passing -1 restores the starting value.
     */
    public final void setGoneLeftMargin(int value) {
        this.goneLeftMargin = value;
    }

    public final void setGoneRightMargin(int value) {
        this.goneRightMargin = value;
    }

    public final void setLeftMargin(int value) {
        this.leftMargin = value;
    }

    public final void setRightMargin(int value) {
        this.rightMargin = value;
    }

    public final void setGoneTopMargin(int value) {
        this.goneTopMargin = value;
    }

    public final void setTopMargin(int value) {
        this.topMargin = value;
    }

    public final void setBottomMargin(int value) {
        this.bottomMargin = value;
    }

    public final void setBaselineMargin(int value) {
        this.baselineMargin = value;
    }

    public final void setBaselineAligned(boolean value) {
        this.baselineAligned = value;
    }

    public final float getMarginLeft() {
        return this.marginLeft;
    }

    public final void setWidth(int value) {
        this.width = value;
    }

    public final float getMarginTop() {
        return this.marginTop;
    }

    public final void setHeight(int value) {
        this.height = value;
    }

    public final float getMarginRight() {
        return this.marginRight;
    }

    public final void setGoneBottomMargin(int value) {
        this.goneBottomMargin = value;
    }

    public final float getMarginBottom() {
        return this.marginBottom;
    }

    public final void setRotation(float value) {
        this.rotation = value;
    }

    public final float getMarginEnd() {
        return this.marginEnd;
    }

    public final void setBackgroundColor(int value) {
        this.backgroundColor = value;
    }

    public final int getGoneLeftMargin() {
        return this.goneLeftMargin;
    }

    public final void setDimAmount(float value) {
        this.dimAmount = value;
    }

    public final int getGoneRightMargin() {
        return this.goneRightMargin;
    }

    public final void setScaleX(float value) {
        this.scaleX = value;
    }

    public final int getLeftMargin() {
        return this.leftMargin;
    }

    public final void setScaleY(float value) {
        this.scaleY = value;
    }

    public final int getRightMargin() {
        return this.rightMargin;
    }

    public final void setTranslationX(float value) {
        this.translationX = value;
    }

    public final int getGoneTopMargin() {
        return this.goneTopMargin;
    }

    public final void setTranslationY(float value) {
        this.translationY = value;
    }

    public final int getTopMargin() {
        return this.topMargin;
    }

    public final void setTranslationZ(float value) {
        this.translationZ = value;
    }

    public final int getBottomMargin() {
        return this.bottomMargin;
    }

    public final void setHorizontalBias(float value) {
        this.horizontalBias = value;
    }

    public final int getBaselineMargin() {
        return this.baselineMargin;
    }

    public final void setRotationX(float value) {
        this.rotationX = value;
    }

    public final boolean isBaselineAligned() {
        return this.baselineAligned;
    }

    public final void setVerticalBias(float value) {
        this.verticalBias = value;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Target setters store ids independently, so setting startToStart does not clear startToEnd,
     * and both can hold ids at once.
     */
    public final void setStartToStart(int value) {
        this.startToStart = value;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setChecked(boolean value) {
        this.checked = value;
    }

    public final int getGoneBottomMargin() {
        return this.goneBottomMargin;
    }

    public final void setBottomToBottom(int value) {
        this.bottomToBottom = value;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final void setTopToTop(int value) {
        this.topToTop = value;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final void setStartToEnd(int value) {
        this.startToEnd = value;
    }

    public final float getDimAmount() {
        return this.dimAmount;
    }

    public final void setEndToEnd(int value) {
        this.endToEnd = value;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final void setVerticalWeight(float value) {
        this.verticalWeight = value;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final void setHorizontalWeight(float value) {
        this.horizontalWeight = value;
    }

    public final float getTranslationX() {
        return this.translationX;
    }

    public final void setEndToStart(int value) {
        this.endToStart = value;
    }

    public final float getTranslationY() {
        return this.translationY;
    }

    public final void setCentered(boolean value) {
        this.centered = value;
    }

    public final float getTranslationZ() {
        return this.translationZ;
    }

    public final float getHorizontalBias() {
        return this.horizontalBias;
    }
}
