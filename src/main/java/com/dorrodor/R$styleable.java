/*
 * Groups attribute identifiers into arrays for two custom views and gives each attribute its
 * position within its array. A view passes an array such as PickerView to obtainStyledAttributes
 * and then reads the returned TypedArray with the matching index constant. Every index must
 * therefore point at the slot that holds that attribute's identifier. Both arrays are in ascending
 * numeric order, and wherever an attribute also appears in R$attr, the numbers agree.
 */
package com.dorrodor;

public final class R$styleable {
  /**
   * Has eighteen entries, indexed 0 to 17 by the PickerView_ constants below. For example,
   * PickerView[2] is 2130969254, the same as R$attr.cycle, so PickerView_cycle is 2.
   */
  public static final int[] PickerView = new int[] {
  2130968986,
  2130968987,
  2130969254,
  2130969275,
  2130969319,
  2130969493,
  2130969494,
  2130969543,
  2130969630,
  2130969665,
  2130969666,
  2130969668,
  2130969669,
  2130969670,
  2130970340,
  2130970639,
  2130970658,
  2130970692
  };

  /**
   * The index constants follow array order, so inserting an attribute in the middle would shift
   * every later index by one.
   */
  public static final int PickerView_centerClipDrawable = 0;

  public static final int PickerView_centerClipHeight = 1;

  public static final int PickerView_cycle = 2;

  public static final int PickerView_dividerDrawable = 3;

  public static final int PickerView_drawCount = 4;

  public static final int PickerView_highlightTextColor = 5;

  public static final int PickerView_highlightTextSize = 6;

  public static final int PickerView_iconMarginLeft = 7;

  public static final int PickerView_itemHeight = 8;

  public static final int PickerView_labelMarginLeft = 9;

  public static final int PickerView_labelMarginPinned = 10;

  public static final int PickerView_labelText = 11;

  public static final int PickerView_labelTextColor = 12;

  public static final int PickerView_labelTextSize = 13;

  public static final int PickerView_shadowDrawable = 14;

  public static final int PickerView_textColor = 15;

  public static final int PickerView_textSize = 16;

  /**
   * This is the last slot: 17 is the array length minus one.
   */
  public static final int PickerView_tiltDegree = 17;

  /**
   * Has fifty-two entries in ascending order, addressed by the ShapeView_ indices 0 to 51.
   */
  public static final int[] ShapeView = new int[] {
  2130968802,
  2130968804,
  2130969186,
  2130969348,
  2130969350,
  2130970332,
  2130970333,
  2130970334,
  2130970335,
  2130970336,
  2130970337,
  2130970338,
  2130970339,
  2130970341,
  2130970342,
  2130970343,
  2130970355,
  2130970356,
  2130970357,
  2130970358,
  2130970359,
  2130970360,
  2130970361,
  2130970362,
  2130970363,
  2130970364,
  2130970365,
  2130970366,
  2130970367,
  2130970368,
  2130970369,
  2130970370,
  2130970371,
  2130970372,
  2130970373,
  2130970374,
  2130970375,
  2130970376,
  2130970377,
  2130970378,
  2130970379,
  2130970380,
  2130970394,
  2130970430,
  2130970531,
  2130970532,
  2130970534,
  2130970556,
  2130970723,
  2130970724,
  2130970728,
  2130970729
  };

  public static final int ShapeView_bottomLeftRadius = 0;

  public static final int ShapeView_bottomRightRadius = 1;

  public static final int ShapeView_cornesRadius = 2;

  public static final int ShapeView_enableColor = 3;

  public static final int ShapeView_enableTextColor = 4;

  /**
   * Declared out of numeric order, but only the value matters: ShapeView[40] is 2130970379, which
   * equals R$attr.shapeType.
   */
  public static final int ShapeView_shapeType = 40;

  /**
   * Indices 41 and 42 belong to shapeUseSelector and showShadow, which are declared further down.
   * That puts solidColor at 43, where ShapeView holds the value of R$attr.solidColor.
   */
  public static final int ShapeView_solidColor = 43;

  public static final int ShapeView_strokeDashGap = 44;

  public static final int ShapeView_strokeDashWidth = 45;

  public static final int ShapeView_stroke_Color = 46;

  public static final int ShapeView_svStrokeWidth = 47;

  public static final int ShapeView_topLeftRadius = 48;

  public static final int ShapeView_topRightRadius = 49;

  public static final int ShapeView_touchSolidColor = 50;

  public static final int ShapeView_touchTextColor = 51;

  /**
   * From here on, the constants fill slots 5 through 39 plus 41 and 42, whose identifiers do not
   * appear among the R$attr fields.
   */
  public static final int ShapeView_shadowBottomWidth = 5;

  public static final int ShapeView_shadowColor = 6;

  public static final int ShapeView_shadowColorAlpha = 7;

  public static final int ShapeView_shadowCornersBottomLeftRadius = 8;

  public static final int ShapeView_shadowCornersBottomRightRadius = 9;

  public static final int ShapeView_shadowCornersRadius = 10;

  public static final int ShapeView_shadowCornersTopLeftRadius = 11;

  public static final int ShapeView_shadowCornersTopRightRadius = 12;

  public static final int ShapeView_shadowLeftWidth = 13;

  public static final int ShapeView_shadowRightWidth = 14;

  public static final int ShapeView_shadowTopWidth = 15;

  public static final int ShapeView_shapeCornersBottomLeftRadius = 16;

  public static final int ShapeView_shapeCornersBottomRightRadius = 17;

  public static final int ShapeView_shapeCornersRadius = 18;

  public static final int ShapeView_shapeCornersTopLeftRadius = 19;

  public static final int ShapeView_shapeCornersTopRightRadius = 20;

  public static final int ShapeView_shapeGradientAngle = 21;

  public static final int ShapeView_shapeGradientCenterColor = 22;

  public static final int ShapeView_shapeGradientCenterX = 23;

  public static final int ShapeView_shapeGradientCenterY = 24;

  public static final int ShapeView_shapeGradientEndColor = 25;

  public static final int ShapeView_shapeGradientGradientRadius = 26;

  public static final int ShapeView_shapeGradientStartColor = 27;

  public static final int ShapeView_shapeGradientType = 28;

  public static final int ShapeView_shapeGradientUseLevel = 29;

  public static final int ShapeView_shapeSelectorDisableColor = 30;

  public static final int ShapeView_shapeSelectorNormalColor = 31;

  public static final int ShapeView_shapeSelectorPressedColor = 32;

  public static final int ShapeView_shapeSizeHeight = 33;

  public static final int ShapeView_shapeSizeWidth = 34;

  public static final int ShapeView_shapeSolidColor = 35;

  public static final int ShapeView_shapeStrokeColor = 36;

  public static final int ShapeView_shapeStrokeDashGap = 37;

  public static final int ShapeView_shapeStrokeDashWidth = 38;

  public static final int ShapeView_shapeStrokeWidth = 39;

  public static final int ShapeView_shapeUseSelector = 41;

  public static final int ShapeView_showShadow = 42;

  /**
   * Private, so the class cannot be instantiated, while the arrays stay reachable through the
   * static fields.
   */
  private R$styleable() {}
}
