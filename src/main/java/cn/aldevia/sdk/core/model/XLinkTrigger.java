/*
 * Models a trigger made of an id, a name, an enable flag, opaque extend bytes, and ordered lists
 * of conditions and actions, and moves it between objects and JSON. putJson writes the scalar
 * fields and then each nested action and condition, and generateInstance builds a fresh trigger
 * from the same keys, handing each nested element to XLinkTriggerUtil for parsing. copy moves
 * state from a source to a target instance, either sharing or cloning the lists and bytes, and
 * isFieldEquals compares all six fields. Methods that reject a null argument call reportNull,
 * which throws instead of returning.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.java.util.XLinkTriggerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters and add methods return this so calls chain, e.g. new
 * XLinkTrigger().setId(7).setEnable(true).addAction(a).
 */
public class XLinkTrigger extends AbsTransmitModel<XLinkTrigger> {

  private static final String JSON_FIELD_TRIGGER_ID = "trigger_id";
  private static final String JSON_FIELD_ENABLE = "enable";
  private static final String JSON_FIELD_EXTEND_DATA = "extend_data";
  private static final String JSON_FIELD_CONDITIONS = "conditions";
  private static final String JSON_FIELD_ACTIONS = "actions";
  private static final String JSON_FIELD_TRIGGER_NAME = "trigger_name";
  /**
   * Stays 0 for triggers built through the Builder, which has no id setter.
   */
  private int mId = 0;
  /**
   * Starts as "", but the Builder constructor replaces it with null when no name was set on the
   * Builder.
   */
  private String mName = "";
  private List<XLinkTriggerCondition> mConditions = new ArrayList<>();
  private List<XLinkTriggerAction> mActions = new ArrayList<>();
  private boolean mEnable;
  /**
   * Has no default, so it is null until set, and putJson then hands null to ByteUtil.bytesToHex.
   */
  private byte[] mExtendData;

  public static final byte TRIGGER_TYPE_NO_LINKAGE = 0x00;// 无联动
  public static final byte TRIGGER_TYPE_AUTO_LINKAGE = 0x01;// 自动联动

  public XLinkTrigger() {
  }

  /**
   * The incoming hash does not enter the result, which is the id plus 1 when enabled: id 5 enabled
   * gives 6, and id 6 disabled also gives 6.
   */
  public int generateHashCode(int hash) {
    return mId + (mEnable ? 1 : 0);
  }

  /**
   * Returns the live list, so a caller adding to it changes this trigger.
   */
  public List<XLinkTriggerAction> getActions() {
    return mActions;
  }

  public List<XLinkTriggerCondition> getConditions() {
    return mConditions;
  }

  public byte[] getExtendData() {
    return mExtendData;
  }

  public int getId() {
    return mId;
  }

  public String getName() {
    return mName;
  }

  public boolean isEnable() {
    return mEnable;
  }

  public void putJson(JsonBuilder builder) {
    // reportNull throws, so a null builder never reaches the chain below.
    if (builder == null) {
      reportNull(3);
    }
    // The id goes through ByteUtil.unintToLong and the flag and name through
    // StringUtil.wrapEmptyString before being written.
    builder
        .put(JSON_FIELD_TRIGGER_ID, StringUtil.wrapEmptyString(ByteUtil.unintToLong(mId)))
        .put(JSON_FIELD_ENABLE, StringUtil.wrapEmptyString(mEnable))
        .put(JSON_FIELD_TRIGGER_NAME, StringUtil.wrapEmptyString(mName))
        .put(JSON_FIELD_EXTEND_DATA, ByteUtil.bytesToHex(mExtendData));

    // A null list leaves the "actions" key out, an empty list writes [], and null elements are
    // skipped.
    if (mActions != null) {
      JSONArray jsonArray = new JSONArray();
      for (XLinkTriggerAction action : mActions) {
        if (action != null) {
          jsonArray.put(action.toJsonObj());
        }
      }
      builder.put(JSON_FIELD_ACTIONS, jsonArray);
    }

    // Same rule for conditions, which are written after actions.
    if (mConditions != null) {
      JSONArray jsonArray = new JSONArray();
      for (XLinkTriggerCondition condition : mConditions) {
        if (condition != null) {
          jsonArray.put(condition.toJsonObj());
        }
      }
      builder.put(JSON_FIELD_CONDITIONS, jsonArray);
    }
  }

  public XLinkTrigger addAction(XLinkTriggerAction action) {
    if (action == null) {
      reportNull(5);
    }
    // Recreated when null, so adding still works after the field was set to whatever setActions
    // stored.
    if (mActions == null) {
      mActions = new ArrayList<>();
    }
    mActions.add(action);
    return this;
  }

  public XLinkTrigger addCondition(XLinkTriggerCondition condition) {
    if (condition == null) {
      reportNull(6);
    }
    if (mConditions == null) {
      mConditions = new ArrayList<>();
    }
    mConditions.add(condition);
    return this;
  }

  public XLinkTrigger setActions(List<XLinkTriggerAction> mActions) {
    // Stores the result of CommonUtil.filterColletionExceptNotNull, not the caller's list.
    this.mActions = CommonUtil.filterColletionExceptNotNull(mActions);
    return this;
  }

  public XLinkTrigger setConditions(List<XLinkTriggerCondition> mConditions) {
    this.mConditions = CommonUtil.filterColletionExceptNotNull(mConditions);
    return this;
  }

  public XLinkTrigger setEnable(boolean mEnable) {
    this.mEnable = mEnable;
    return this;
  }

  public XLinkTrigger setExtendData(byte[] mExtendData) {
    this.mExtendData = mExtendData;
    return this;
  }

  public XLinkTrigger setId(int mId) {
    this.mId = mId;
    return this;
  }

  public XLinkTrigger setName(String mName) {
    this.mName = mName;
    return this;
  }

  /**
   * Only source and target are read, never this; every field is first assigned by reference, and
   * with isDeepCopy the bytes and both lists are then replaced by copies so later edits to the
   * source's array or lists do not reach the target.
   */
  public void copy(XLinkTrigger target, XLinkTrigger source, boolean isDeepCopy) {
    if (target == null) {
      reportNull(0);
    }
    if (source == null) {
      reportNull(1);
    }
    target.mId = source.mId;
    target.mEnable = source.mEnable;
    target.mName = source.mName;
    target.mExtendData = source.mExtendData;
    target.mConditions = source.mConditions;
    target.mActions = source.mActions;

    // In the deep branch a null source array or list keeps the null already assigned above.
    if (isDeepCopy) {
      byte[] srcExtendData = source.mExtendData;
      if (srcExtendData != null) {
        byte[] dstExtendData = new byte[srcExtendData.length];
        System.arraycopy(srcExtendData, 0, dstExtendData, 0, srcExtendData.length);
        target.mExtendData = dstExtendData;
      }
      if (source.mConditions != null) {
        List<XLinkTriggerCondition> list = new ArrayList<>(source.mConditions.size());
        for (XLinkTriggerCondition condition : source.mConditions) {
          // Cloning keeps order, so the target's nth condition is a clone of the source's nth.
          list.add((XLinkTriggerCondition) condition.clone());
        }
        target.mConditions = list;
      }
      if (source.mActions != null) {
        List<XLinkTriggerAction> list = new ArrayList<>(source.mActions.size());
        for (XLinkTriggerAction action : source.mActions) {
          list.add((XLinkTriggerAction) action.clone());
        }
        target.mActions = list;
      }
    }
  }

  /**
   * Builds a new trigger and never modifies this one; a null json yields the defaults: id 0, name
   * "", disabled, empty lists.
   */
  public XLinkTrigger generateInstance(JSONObject json) {
    XLinkTrigger trigger = new XLinkTrigger();
    if (json != null) {
      // The id is read as a long and narrowed to int through ByteUtil.longSubLastInt.
      trigger.mId = ByteUtil.longSubLastInt(json.getLong(JSON_FIELD_TRIGGER_ID));
      // The enable text is converted by CommonUtil.convertObject2Boolean with true passed as its
      // second argument.
      trigger.mEnable = CommonUtil.convertObject2Boolean(json.optString(JSON_FIELD_ENABLE), true);
      trigger.mName = json.optString(JSON_FIELD_TRIGGER_NAME, null);
      trigger.mExtendData = ByteUtil
          .hexToBytesNullDefault(json.optString(JSON_FIELD_EXTEND_DATA, null));

      JSONArray actionsArray = json.optJSONArray(JSON_FIELD_ACTIONS);
      JSONArray conditionsArray = json.optJSONArray(JSON_FIELD_CONDITIONS);
      // An absent array keeps the empty list from the field initializer; elements the parser
      // returns null for are dropped, so three array entries of which one parses to null give two
      // actions.
      if (actionsArray != null) {
        List<XLinkTriggerAction> list = new ArrayList<>(actionsArray.length());
        for (Object o : actionsArray) {
          XLinkTriggerAction action = XLinkTriggerUtil.parseActionJson(o);
          if (action != null) {
            list.add(action);
          }
        }
        trigger.mActions = list;
      }
      if (conditionsArray != null) {
        List<XLinkTriggerCondition> list = new ArrayList<>(conditionsArray.length());
        for (Object o : conditionsArray) {
          XLinkTriggerCondition condition = XLinkTriggerUtil.parseConditionJson(o);
          if (condition != null) {
            list.add(condition);
          }
        }
        trigger.mConditions = list;
      }
    }
    return trigger;
  }

  /**
   * The name is compared through StringUtil.equals with true as its flag, and the bytes and lists
   * through CommonUtil.isObjEquals.
   */
  public boolean isFieldEquals(XLinkTrigger comparator) {
    if (comparator == null) {
      reportNull(4);
    }
    return (
        (comparator.mId == mId) && (comparator.mEnable == mEnable) && StringUtil
            .equals(comparator.mName, mName, true) && CommonUtil
            .isObjEquals(comparator.mExtendData, mExtendData) && CommonUtil
            .isObjEquals(comparator.mActions, mActions) && CommonUtil
            .isObjEquals(comparator.mConditions, mConditions)
    );
  }

  public XLinkTrigger(int mId, boolean mEnable, String mName, byte[] mExtendData,
      List<XLinkTriggerCondition> mConditions, List<XLinkTriggerAction> mActions) {
    this.mId = mId;
    this.mEnable = mEnable;
    this.mName = mName;
    this.mExtendData = mExtendData;
    // Lists pass through the same filter as the setters.
    this.mConditions = CommonUtil.filterColletionExceptNotNull(mConditions);
    this.mActions = CommonUtil.filterColletionExceptNotNull(mActions);
  }

  /**
   * Conditions and actions keep their empty initial lists.
   */
  public XLinkTrigger(int mId, boolean mEnable, String mName, byte[] mExtendData) {
    this.mId = mId;
    this.mEnable = mEnable;
    this.mName = mName;
    this.mExtendData = mExtendData;
  }

  /**
   * Goes through the public setters so lists get the same filtering; mId stays 0.
   */
  private XLinkTrigger(Builder builder) {
    setEnable(builder.mEnable);
    setName(builder.mName);
    setExtendData(builder.mExtendData);
    setConditions(builder.mConditions);
    setActions(builder.mActions);
  }

  // Throws the error for a @NotNull argument (or return value) that was null.
  private static void reportNull(int index) {
    // Index 2 alone is the return-value case, giving an IllegalStateException with two format
    // arguments; every other index gives an IllegalArgumentException with three.
    boolean isReturn = index == 2;
    String format = isReturn ? "@NotNull method %s.%s must not return null"
        : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    Object[] args = new Object[isReturn ? 2 : 3];
    // Parameter names by index: 0 target, 1 source, 3 builder, 4 comparator, 5 action, 6
    // condition.
    switch (index) {
      case 1:
        args[0] = "source";
        break;
      case 2:
        args[0] = "cn/aldevia/sdk/core/model/XLinkTrigger";
        break;
      case 3:
        args[0] = "builder";
        break;
      case 4:
        args[0] = "comparator";
        break;
      case 5:
        args[0] = "action";
        break;
      case 6:
        args[0] = "condition";
        break;
      default:
        args[0] = "target";
        break;
    }
    args[1] = isReturn ? "generateInstance" : "cn/aldevia/sdk/core/model/XLinkTrigger";
    if (!isReturn) {
      // Index 5 yields "Argument for @NotNull parameter 'action' of
      // cn/aldevia/sdk/core/model/XLinkTrigger.addAction must not be null"; 0 and 1 both fall to
      // "copy".
      switch (index) {
        case 3:
          args[2] = "putJson";
          break;
        case 4:
          args[2] = "isFieldEquals";
          break;
        case 5:
          args[2] = "addAction";
          break;
        case 6:
          args[2] = "addCondition";
          break;
        default:
          args[2] = "copy";
          break;
      }
    }
    String message = String.format(format, args);
    throw isReturn ? new IllegalStateException(message) : new IllegalArgumentException(message);
  }

  @Deprecated
  public static Builder newBuilder() {
    // The Builder constructor is private, so outside this class this is the way to get one.
    return new Builder();
  }

  @Deprecated
  public static final class Builder {

    /**
     * Setters here store the caller's list directly; filtering happens only when build() routes
     * the lists through the trigger's setters.
     */
    private List<XLinkTriggerCondition> mConditions = new ArrayList<>();
    private List<XLinkTriggerAction> mActions = new ArrayList<>();
    private boolean mEnable;
    private String mName;
    private byte[] mExtendData;

    private Builder() {
    }

    /**
     * Each call makes a new trigger from the Builder's current values.
     */
    public XLinkTrigger build() {
      return new XLinkTrigger(this);
    }

    public Builder setActions(List<XLinkTriggerAction> actions) {
      this.mActions = actions;
      return this;
    }

    public Builder setConditions(List<XLinkTriggerCondition> conditions) {
      this.mConditions = conditions;
      return this;
    }

    public Builder setEnable(boolean enable) {
      this.mEnable = enable;
      return this;
    }

    public Builder setExtendData(byte[] extendData) {
      this.mExtendData = extendData;
      return this;
    }

    public Builder setName(String name) {
      this.mName = name;
      return this;
    }
  }


}
