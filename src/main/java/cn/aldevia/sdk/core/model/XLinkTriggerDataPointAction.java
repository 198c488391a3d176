/*
 * Models a trigger action of type 1 that addresses one device by MAC address and product id and
 * carries the data points to apply. putJson writes these under device_mac_address, product_id and
 * data_points, each point simplified by XLinkTriggerUtil, and generateInstance reads the same keys
 * back, parsing each point with XLinkModelHelper. copy shares or clones the point list,
 * isFieldEquals compares all three fields, and null arguments go to reportNull, which throws.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.java.util.XLinkTriggerUtil;

import java.util.ArrayList;
import java.util.List;

public class XLinkTriggerDataPointAction extends AbsTriggerAction<XLinkTriggerDataPointAction> {

  private static final String JSON_DEVICE_MAC = "device_mac_address";
  private static final String JSON_DEVICE_PID = "product_id";
  private static final String JSON_TARGET_DP = "data_points";
  private String mDeviceMac;
  private String mDevicePid;
  private List<XLinkDataPoint> mDataPoints;

  /**
   * Leaves all three fields null; generateInstance starts from this.
   */
  public XLinkTriggerDataPointAction() {
  }

  public XLinkTriggerDataPointAction(String deviceMac, String devicePid,
      List<XLinkDataPoint> targetDataPoint) {
    this.mDeviceMac = deviceMac;
    this.mDevicePid = devicePid;
    // The list passes through the same filter as setDataPoints.
    this.mDataPoints = CommonUtil.filterColletionExceptNotNull(targetDataPoint);
  }

  @Override
  public int getActionType() {
    return 1;
  }

  @Override
  public void putJson(JsonBuilder builder) {
    if (builder == null) {
      reportNull(3);
    }
    // Mac and pid are put as they are, null included, while data_points is left out when the list
    // is null.
    builder.put("type", StringUtil.wrapEmptyString(getActionType()));
    builder.put(JSON_DEVICE_MAC, mDeviceMac);
    builder.put(JSON_DEVICE_PID, mDevicePid);
    if (mDataPoints != null) {
      JSONArray jsonArray = new JSONArray();

      for (XLinkDataPoint dataPoint : mDataPoints) {
        if (dataPoint != null) {
          jsonArray.put(XLinkTriggerUtil.convertDp2SimpleJsonObject(dataPoint));
        }
      }
      builder.put(JSON_TARGET_DP, jsonArray);
    }
  }

  public XLinkTriggerDataPointAction setDataPoints(List<XLinkDataPoint> dataPoints) {
    this.mDataPoints = CommonUtil.filterColletionExceptNotNull(dataPoints);
    return this;
  }

  public XLinkTriggerDataPointAction setDeviceMac(String deviceMac) {
    this.mDeviceMac = deviceMac;
    return this;
  }

  public XLinkTriggerDataPointAction setDevicePid(String devicePid) {
    this.mDevicePid = devicePid;
    return this;
  }

  @Override
  public int generateHashCode(int hash) {
    // Data points do not enter the value: hash 10 with null mac and null pid gives 10.
    return
        hash + (mDeviceMac != null ? mDeviceMac.hashCode() : 0)
        + (mDevicePid != null ? mDevicePid.hashCode() : 0);
  }

  public List<XLinkDataPoint> getDataPoints() {
    return mDataPoints;
  }

  public String getDeviceMac() {
    return mDeviceMac;
  }

  public String getDevicePid() {
    return mDevicePid;
  }

  /**
   * Strings are shared in both modes; with isDeepCopy only the list is rebuilt, cloning each
   * non-null point and dropping null ones.
   */
  public void copy(XLinkTriggerDataPointAction target, XLinkTriggerDataPointAction source,
      boolean isDeepCopy) {
    if (target == null) {
      reportNull(0);
    }
    if (source == null) {
      reportNull(1);
    }
    target.mDeviceMac = source.mDeviceMac;
    target.mDevicePid = source.mDevicePid;
    target.mDataPoints = source.mDataPoints;
    if (isDeepCopy) {
      if (source.mDataPoints != null) {
        List<XLinkDataPoint> list = new ArrayList<>(source.mDataPoints.size());
        for (XLinkDataPoint dataPoint : source.mDataPoints) {
          if (dataPoint != null) {
            list.add((XLinkDataPoint) dataPoint.clone());
          }
        }
        target.mDataPoints = list;
      }
    }
  }

  /**
   * A null json gives an action with all fields null; mac and pid are read with getString, while
   * the points array is optional and mDataPoints stays null when it is absent.
   */
  public XLinkTriggerDataPointAction generateInstance(JSONObject json) {
    XLinkTriggerDataPointAction action = new XLinkTriggerDataPointAction();
    if (json != null) {
      action.mDeviceMac = json.getString(JSON_DEVICE_MAC);
      action.mDevicePid = json.getString(JSON_DEVICE_PID);

      JSONArray dpArray = json.optJSONArray(JSON_TARGET_DP);
      if (dpArray != null) {
        List<XLinkDataPoint> dataPoints = new ArrayList<>();
        // Each element is turned into text with toString and parsed; points that parse to null are
        // dropped.
        for (Object dpJson : dpArray) {
          XLinkDataPoint dataPoint = XLinkModelHelper
              .createModelFromJsonNullDefault(XLinkDataPoint.class, dpJson.toString());
          if (dataPoint != null) {
            dataPoints.add(dataPoint);
          }
        }
        action.mDataPoints = dataPoints;
      }
    }
    return action;
  }

  public boolean isFieldEquals(XLinkTriggerDataPointAction comparator) {
    if (comparator == null) {
      reportNull(4);
    }
    // Each field goes through CommonUtil.isObjEquals; no hash or action type is compared.
    return (
        CommonUtil.isObjEquals(comparator.mDeviceMac, mDeviceMac)
        && CommonUtil.isObjEquals(comparator.mDevicePid, mDevicePid)
        && CommonUtil.isObjEquals(comparator.mDataPoints, mDataPoints)
    );
  }

  // Throws the error for a @NotNull argument (or return value) that was null.
  private static void reportNull(int index) {
    // Index 2 alone is the return-value case; otherwise 0 target and 1 source fall under copy, 3
    // builder under putJson, 4 comparator under isFieldEquals.
    boolean isReturn = index == 2;
    String format = isReturn ? "@NotNull method %s.%s must not return null"
        : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    Object[] args = new Object[isReturn ? 2 : 3];
    switch (index) {
      case 1:
        args[0] = "source";
        break;
      case 2:
        args[0] = "cn/aldevia/sdk/core/model/XLinkTriggerDataPointAction";
        break;
      case 3:
        args[0] = "builder";
        break;
      case 4:
        args[0] = "comparator";
        break;
      default:
        args[0] = "target";
        break;
    }
    args[1] = isReturn ? "generateInstance" : "cn/aldevia/sdk/core/model/XLinkTriggerDataPointAction";
    if (!isReturn) {
      switch (index) {
        case 3:
          args[2] = "putJson";
          break;
        case 4:
          args[2] = "isFieldEquals";
          break;
        default:
          args[2] = "copy";
          break;
      }
    }
    // Index 4 yields "Argument for @NotNull parameter 'comparator' of
    // cn/aldevia/sdk/core/model/XLinkTriggerDataPointAction.isFieldEquals must not be null".
    String message = String.format(format, args);
    throw isReturn ? new IllegalStateException(message) : new IllegalArgumentException(message);
  }
}
