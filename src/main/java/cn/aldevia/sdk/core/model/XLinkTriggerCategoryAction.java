/*
 * Models a trigger action of type 2 that targets a category by id and maps product id strings to
 * the data points to apply for each. putJson writes the type, the id and a JSON object keyed by
 * product id whose arrays hold data points simplified by XLinkTriggerUtil, and generateInstance
 * reads that shape back, parsing each point with XLinkModelHelper. copy shares or clones the map,
 * isFieldEquals compares both fields, and null arguments go to reportNull, which throws.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XLinkTriggerCategoryAction extends AbsTriggerAction<XLinkTriggerCategoryAction> {

  private static final String JSON_FIELD_TARGET_DP_DATA = "target_data_point";
  private static final String JSON_FIELD_CATEGORY_ID = "category_id";
  private int mCategoryId;
  private Map<String, List<XLinkDataPoint>> mTargetDataPoints;

  /**
   * Used by generateInstance, so a parsed action starts with category id 0 and a null map.
   */
  private XLinkTriggerCategoryAction() {
  }

  public XLinkTriggerCategoryAction(int categoryId) {
    this.mCategoryId = categoryId;
  }

  @Override
  public int getActionType() {
    // Written as the "type" field by putJson.
    return 2;
  }

  @Override
  public void putJson(JsonBuilder builder) {
    if (builder == null) {
      reportNull(5);
    }
    builder.put("type", StringUtil.wrapEmptyString(getActionType()));
    builder
        .put(JSON_FIELD_CATEGORY_ID, StringUtil.wrapEmptyString(ByteUtil.unintToLong(mCategoryId)));
    // The target object is written even when the map is null, as {}; null data points inside a
    // list are skipped.
    JSONObject targetJsonObject = new JSONObject();
    if (mTargetDataPoints != null) {
      for (Map.Entry<String, List<XLinkDataPoint>> entry : mTargetDataPoints.entrySet()) {
        JSONArray d = new JSONArray();
        for (XLinkDataPoint dataPoint : entry.getValue()) {
          if (dataPoint != null) {
            d.put(XLinkTriggerUtil.convertDp2SimpleJsonObject(dataPoint));
          }
        }
        targetJsonObject.put(entry.getKey(), d);
      }
    }
    builder.put(JSON_FIELD_TARGET_DP_DATA, targetJsonObject);
  }

  /**
   * The map is created on first use, and a repeated pid replaces its earlier list since the
   * HashMap is keyed by pid.
   */
  public XLinkTriggerCategoryAction addTarget(String pid, List<XLinkDataPoint> targetDataPoint) {
    // reportNull(0) reports parameter 'pid' and reportNull(1) reports 'dp', both under addTarget.
    if (pid == null) {
      reportNull(0);
    }
    if (targetDataPoint == null) {
      reportNull(1);
    }
    if (mTargetDataPoints == null) {
      mTargetDataPoints = new HashMap<>();
    }
    this.mTargetDataPoints
        .put(pid, CommonUtil.filterColletionExceptNotNull(targetDataPoint));
    return this;
  }

  public XLinkTriggerCategoryAction setCategoryId(int categoryId) {
    this.mCategoryId = categoryId;
    return this;
  }

  public XLinkTriggerCategoryAction setTargetDataPoints(Map<String, List<XLinkDataPoint>> targetDataPoints) {
    this.mTargetDataPoints = CommonUtil.filterMapExceptNotNull(targetDataPoints);
    return this;
  }

  @Override
  public int generateHashCode(int hash) {
    // Combines by bitwise OR: hash 4 with category id 3 gives 7, and hash 5 with id 3 also gives
    // 7.
    return hash | mCategoryId;
  }

  public int getCategoryId() {
    return mCategoryId;
  }

  public Map<String, List<XLinkDataPoint>> getTargetDataPoints() {
    return mTargetDataPoints;
  }

  /**
   * The map is first shared; a deep copy builds a new HashMap with cloned data points, drops null
   * points, and keeps a null list value as null.
   */
  public void copy(XLinkTriggerCategoryAction target, XLinkTriggerCategoryAction source,
      boolean isDeepCopy) {
    if (target == null) {
      reportNull(2);
    }
    if (source == null) {
      reportNull(3);
    }
    target.mCategoryId = source.mCategoryId;
    target.mTargetDataPoints = source.mTargetDataPoints;
    if (isDeepCopy && source.mTargetDataPoints != null) {
      Map<String, List<XLinkDataPoint>> copy = new HashMap<>();
      for (Map.Entry<String, List<XLinkDataPoint>> entry : source.mTargetDataPoints.entrySet()) {
        List<XLinkDataPoint> value = null;
        if (entry.getValue() != null) {
          value = new ArrayList<>(entry.getValue().size());
          for (XLinkDataPoint dataPoint : entry.getValue()) {
            if (dataPoint != null) {
              value.add((XLinkDataPoint) dataPoint.clone());
            }
          }
        }
        copy.put(entry.getKey(), value);
      }
      target.mTargetDataPoints = copy;
    }
  }

  public XLinkTriggerCategoryAction generateInstance(JSONObject json) {
    XLinkTriggerCategoryAction action = new XLinkTriggerCategoryAction();
    if (json != null) {
      // The id is narrowed through ByteUtil.longSubLastInt; with no target_data_point object the
      // map stays null.
      action.mCategoryId = ByteUtil.longSubLastInt(json.getLong(JSON_FIELD_CATEGORY_ID));
      JSONObject targetDpObj = json.optJSONObject(JSON_FIELD_TARGET_DP_DATA);
      if (targetDpObj != null) {
        action.mTargetDataPoints = new HashMap<>();
        // Each key is cast to String and used as the pid; each array element is turned into text
        // with toString and parsed, and null results are dropped.
        for (Object key : targetDpObj.keySet()) {
          List<XLinkDataPoint> dataPoints = new ArrayList<>();
          String pid = (String) key;

          JSONArray dpArray = targetDpObj.optJSONArray(pid);
          for (Object one : dpArray) {
            XLinkDataPoint dataPoint = XLinkModelHelper
                .createModelFromJsonNullDefault(XLinkDataPoint.class, one.toString());
            if (dataPoint != null) {
              dataPoints.add(dataPoint);
            }
          }
          action.mTargetDataPoints.put(pid, dataPoints);
        }
      }
    }
    return action;
  }

  public boolean isFieldEquals(XLinkTriggerCategoryAction comparator) {
    if (comparator == null) {
      reportNull(6);
    }
    // Category ids are compared directly and the maps through CommonUtil.isObjEquals.
    return (
        (comparator.mCategoryId == mCategoryId) && CommonUtil
            .isObjEquals(comparator.mTargetDataPoints, mTargetDataPoints));
  }

  // Throws the error for a @NotNull argument (or return value) that was null.
  private static void reportNull(int index) {
    // Index 4 alone is the return-value case; other indexes name 0 pid, 1 dp, 2 target, 3 source,
    // 5 builder, 6 comparator, with 2 and 3 reported under copy and 0 and 1 under addTarget.
    boolean isReturn = index == 4;
    String format = isReturn ? "@NotNull method %s.%s must not return null"
        : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    Object[] args = new Object[isReturn ? 2 : 3];
    switch (index) {
      case 1:
        args[0] = "dp";
        break;
      case 2:
        args[0] = "target";
        break;
      case 3:
        args[0] = "source";
        break;
      case 4:
        args[0] = "cn/aldevia/sdk/core/model/XLinkTriggerCategoryAction";
        break;
      case 5:
        args[0] = "builder";
        break;
      case 6:
        args[0] = "comparator";
        break;
      default:
        args[0] = "pid";
        break;
    }
    args[1] = isReturn ? "generateInstance" : "cn/aldevia/sdk/core/model/XLinkTriggerCategoryAction";
    if (!isReturn) {
      switch (index) {
        case 2:
        case 3:
          args[2] = "copy";
          break;
        case 5:
          args[2] = "putJson";
          break;
        case 6:
          args[2] = "isFieldEquals";
          break;
        default:
          args[2] = "addTarget";
          break;
      }
    }
    String message = String.format(format, args);
    throw isReturn ? new IllegalStateException(message) : new IllegalArgumentException(message);
  }
}
