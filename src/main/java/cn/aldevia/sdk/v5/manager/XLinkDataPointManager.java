/*
 * Caches each product's data point template, keyed by product id and then by data point index, and
 * uses it to fill in metadata on data point values arriving from devices. getDataPointMetaInfo
 * starts at most one template fetch task per product at a time and queues further callers in
 * mRequestPids. When the fetch finishes, ProductTemplateListener merges the result into the cache
 * under mLock and gives every queued listener the same list of copies. updateDataPoints stamps
 * incoming values with the template and posts them to the handler thread set up by init, so init
 * must run first. On that thread, HandleAction passes the values to the single data listener and
 * to each observer whose index set matches.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListener;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.listener.XLinkDataPointObserver;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.http.XLinkGetDataPointTemplateTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class XLinkDataPointManager {
    private final static String TAG = "XLinkDataPointManager";

    /**
     * Message id posted by notifyDataListeners; HandleAction acts on no other id.
     */
    private final static int MSG_NOTIFY_DATA_POINT_UPDATE = 100;

    /**
     * Template cache from product id to a map of index to template point. The outer map is
     * concurrent, but the inner maps are plain HashMaps that handleDataPointMetaData fills while
     * its caller holds mLock.
     */
    private final Map<String, Map<Integer, XLinkDataPoint>> mDataPointInfoMap = new ConcurrentHashMap<>();
    /**
     * Each observer maps to its index filter. Adding the same observer again replaces its earlier
     * index set rather than merging the two.
     */
    private final Map<XLinkDataPointObserver, ObserverObject> mDataPointObservers = new ConcurrentHashMap<>();
    private XLinkDataListener mDataListener;
    private XHandlerable mHandler;

    /**
     * Per product id, the listeners waiting on a template fetch; a non-empty list means a fetch is
     * in progress. Every access synchronizes on this map itself.
     */
    private final Map<String, List<TaskListener>> mRequestPids = new HashMap<>();

    /**
     * Serializes template merges against applying templates to incoming data points.
     */
    private final Object mLock = new Object();
    private XLinkDataPointPolicy mDefaultListenerPolicy = XLinkDataPointPolicy.NOTIFY_ALL;

    private XLinkDataPointManager(){}

    public static XLinkDataPointManager getInstance() {
        return LazyHolder.getInstance();
    }

    public static class LazyHolder {
        private static final XLinkDataPointManager instance = new XLinkDataPointManager();
        public static XLinkDataPointManager getInstance() {
            return instance;
        }

        private LazyHolder() {}
    }

    /**
     * Merges fetched metadata into the cached template for pid and returns fresh copies, so
     * callers never hold the cached objects. Indexes seen for the first time get new entries,
     * existing entries are updated in place, and indexes absent from the response stay cached. The
     * only caller holds mLock.
     */
    private List<XLinkDataPoint> handleDataPointMetaData(String pid, List<DeviceApi.DataPointsResponse> datapointMetaDataList) {
        Map<Integer, XLinkDataPoint> map = mDataPointInfoMap.get(pid);
        List<XLinkDataPoint> copyDatapointMetaDataList = new ArrayList<>(datapointMetaDataList.size());
        // Both branches fill entries the same way; this one first creates the product's map and
        // registers it.
        if (map == null) {
            map = new HashMap<>();
            mDataPointInfoMap.put(pid, map);
            for (DeviceApi.DataPointsResponse datapointMetaData : datapointMetaDataList) {
                short index = datapointMetaData.index;
                XLinkDataPoint dataPoint = new XLinkDataPoint(index, 1);
                handleSingleDatapointMetaData(datapointMetaData, dataPoint);
                map.put((int) index, dataPoint);
                // The copy constructor plus applyInfo yields a separate object carrying the
                // template info, so changes to the returned list leave the cache untouched.
                XLinkDataPoint copy = new XLinkDataPoint(dataPoint);
                copy.applyInfo(dataPoint);
                copyDatapointMetaDataList.add(copy);
            }
        }
        else {
            for (DeviceApi.DataPointsResponse datapointMetaData : datapointMetaDataList) {
                short index = datapointMetaData.index;
                XLinkDataPoint dataPoint = map.get((int) index);
                // Index not yet known for this product, so a new entry is created and cached
                // before it is filled.
                if (dataPoint == null) {
                    dataPoint = new XLinkDataPoint(index, 1);
                    map.put((int) index, dataPoint);
                }
                handleSingleDatapointMetaData(datapointMetaData, dataPoint);
                XLinkDataPoint copy = new XLinkDataPoint(dataPoint);
                copy.applyInfo(dataPoint);
                copyDatapointMetaDataList.add(copy);
            }
        }
        XLog.d(TAG, "-------> product template:" + pid);
        return copyDatapointMetaDataList;
    }

    /**
     * Copies the metadata fields onto the point. Remote types with no case in the switch keep
     * BYTE.
     */
    private void handleSingleDatapointMetaData(DeviceApi.DataPointsResponse datapointMetaData, XLinkDataPoint dataPoint) {
        DataPointValueType type = DataPointValueType.BYTE;
        switch (datapointMetaData.type) {
            case BOOLEAN:
                type = DataPointValueType.BOOL;
                break;
            case SHORT:
                type = DataPointValueType.SHORT;
                break;
            case INT:
                type = DataPointValueType.INT;
                break;
            case FLOAT:
                type = DataPointValueType.FLOAT;
                break;
            case STRING:
                type = DataPointValueType.STRING;
                break;
            case BYTE_ARRAY:
                type = DataPointValueType.BYTE_ARRAY;
                break;
            case U_SHORT:
                type = DataPointValueType.USHORT;
                break;
            case U_INT:
                type = DataPointValueType.UINT;
                break;
        }
        dataPoint.setType(type);
        dataPoint.setId(datapointMetaData.id);
        dataPoint.setName(datapointMetaData.name);
        dataPoint.setMax(datapointMetaData.max);
        dataPoint.setMin(datapointMetaData.min);
        dataPoint.setDescription(datapointMetaData.description);
        dataPoint.setSymbol(datapointMetaData.symbol);
        dataPoint.setCollect(datapointMetaData.isCollect);
        dataPoint.setReadable(datapointMetaData.isRead);
        dataPoint.setWritable(datapointMetaData.isWrite);
        dataPoint.setIsSystem(datapointMetaData.isSystem);
        dataPoint.setDefaultValue(datapointMetaData.defaultValue);
        dataPoint.setExpression(datapointMetaData.expression);
        // A missing source is stored as the ordinal of UNKNOWN, so setSource always receives the
        // ordinal of a real constant.
        XLinkRestfulEnum.DataPointSource source = datapointMetaData.source == null ? XLinkRestfulEnum.DataPointSource.UNKNOWN : datapointMetaData.source;
        dataPoint.setSource(source.ordinal());
        dataPoint.setFieldName(datapointMetaData.fieldName);
        // UI visibility is set only when the response carries it; otherwise a reused entry keeps
        // its earlier value.
        if (datapointMetaData.uiVisible != null) {
            XLinkDataPoint.UiVisible v = new XLinkDataPoint.UiVisible();
            v.mControl = datapointMetaData.uiVisible.control;
            v.mState = datapointMetaData.uiVisible.state;
            dataPoint.setUiVisible(v);
        }
        
        // Boolean points also get a starting value of false.
        if (datapointMetaData.type == XLinkRestfulEnum.DataPointType.BOOLEAN) {
            dataPoint.setType(DataPointValueType.BOOL);
            dataPoint.setValue(false);
        }
    }

    /**
     * Posts the update instead of calling listeners directly, so the callbacks run on the handler
     * thread chosen in init. mHandler is set only in init.
     */
    private void notifyDataListeners(XDevice dev, int from, List<XLinkDataPoint> datapointList) {
        MsgObject msgObject = new MsgObject(dev, from, datapointList);
        XMessageable message = XLinkHandlerHelper.getInstance().getMessageable(MSG_NOTIFY_DATA_POINT_UPDATE, msgObject);
        mHandler.sendXMessage(message);
    }

    /**
     * A null or empty index list returns without registering anything and leaves any existing
     * registration in place. The indexes are copied into a set, so duplicates collapse; for
     * example, [1, 1, 3] becomes {1, 3}.
     */
    public void addXLinkDataPointObserver(List<Integer> indexes, XLinkDataPointObserver xLinkDataPointObserver) {
        if (indexes == null || indexes.size() == 0) {
            return;
        }
        Set<Integer> set = new HashSet<>(indexes);
        mDataPointObservers.put(xLinkDataPointObserver, new ObserverObject(set));
    }

    /**
     * Stamps every incoming point with from, then copies template info onto each point by index.
     * Without a template for the product, points are only stamped. A null device returns at once.
     */
    public void applyDataPointsTemplate(XDevice dev, int from, Collection<? extends XLinkDataPoint> datapointList) {
        if (dev == null) {
            return;
        }
        // When called from updateDataPoints this lock is already held; Java monitors are
        // reentrant, so the thread re-enters instead of blocking.
        synchronized (mLock) {

            String pid = dev.getProductId();
            Map<Integer, XLinkDataPoint> dataPointMap = mDataPointInfoMap.get(pid);
            if (dataPointMap == null || dataPointMap.size() == 0) {
                for (XLinkDataPoint datapoint : datapointList) {
                    datapoint.setFromWhere(from);
                }
                // 没有数据点模板, 直接返回
                return;
            }
            for (XLinkDataPoint datapoint : datapointList) {
                datapoint.setFromWhere(from);
                int index = datapoint.getIndex();
                XLinkDataPoint dataPoint = dataPointMap.get(index);
                datapoint.applyInfo(dataPoint);
            }
        }
    }

    /**
     * Clears pending requests, templates, observers and the data listener, but leaves mHandler and
     * the policy as they are. A fetch that completes after this finds no queued listeners, but it
     * still writes its template back into the cache.
     */
    public void deinit() {
        mRequestPids.clear();
        mDataPointInfoMap.clear();
        mDataPointObservers.clear();
        mDataListener = null;
    }

    /**
     * 获取数据点定义
     * @param pid 产品ID
     */
    public void getDataPointMetaInfo(String pid, TaskListener<List<XLinkDataPoint>> listener) {
        // A null pid returns without ever calling the listener.
        if (pid == null) {
            return;
        }

        // The listener is always queued, but a task starts only when no other listener is waiting
        // for this pid. For example, two calls for the same pid before the fetch ends: the first
        // starts the task, the second only queues, and both get onComplete with the same list.
        boolean isExistPid = false;
        synchronized (mRequestPids) {
            List<TaskListener> listenerList = mRequestPids.get(pid);
            if (listenerList == null) {
                listenerList = new ArrayList<>();
                mRequestPids.put(pid, listenerList);
            } else {
                // An empty list left over from a finished fetch counts as no fetch in progress.
                if (listenerList.size() > 0) {
                    isExistPid = true;
                }
            }

            listenerList.add(listener);
        }

        if (isExistPid) {
            XLog.d(TAG, "getDataPointMetaInfo() called with exist pid and ignore = [" + pid + "]");
            return;
        }

        XLog.d(TAG, "getDataPointMetaInfo() called to handle pid = [" + pid + "]");

        // ProductTemplateListener fans the task's callbacks out to everything queued for this pid.
        ProductTemplateListener productTemplateListener = new ProductTemplateListener(pid);
        XLinkGetDataPointTemplateTask task = XLinkGetDataPointTemplateTask.newBuilder()
                .setProductId(pid)
                .setListener(productTemplateListener)
                .build();
        XLinkSDK.startTask(task);
    }

    /**
     * 获取数据点列表
     *
     * @deprecated {@link #getProductTemplate(String)}
     */
    @Deprecated
    public Collection<XLinkDataPoint> getDataPoints(XDevice dev) {
        // A null device gives null.
        if (dev != null) {
            String pid = dev.getProductId();
            return getProductTemplate(pid);
        }
        return null;
    }

    /**
     * Returns the cached map's values view, not copies, so changes to these points change the
     * cache. Returns null for an empty pid or a product with no template.
     */
    public Collection<XLinkDataPoint> getProductTemplate(String pid) {
        Collection<XLinkDataPoint> collection = null;
        if (!StringUtil.isEmpty(pid)) {
            Map<Integer, XLinkDataPoint> dataPointMap = mDataPointInfoMap.get(pid);
            if (dataPointMap != null) {
                collection = dataPointMap.values();
            }
        }
        return collection;
    }

    /**
     * Returns the cached map itself, so edits go straight into the cache. Returns null when pid is
     * empty or nothing is cached for it.
     */
    public Map<Integer, XLinkDataPoint> getProductTemplateDps(String pid) {
        Map<Integer, XLinkDataPoint> dataPointMap = null;
        if (!StringUtil.isEmpty(pid)) {
            dataPointMap = mDataPointInfoMap.get(pid);
        }
        return dataPointMap;
    }

    /**
     * Returns null when pid is empty, the product is unknown, or the index is not in its template.
     */
    public XLinkDataPoint getTemplate(String pid, int index) {
        XLinkDataPoint mXlinkDataPoint = null;
        if (!StringUtil.isEmpty(pid)) {
            Map<Integer, XLinkDataPoint> dataPointMap = mDataPointInfoMap.get(pid);
            if (dataPointMap != null) {
                mXlinkDataPoint = dataPointMap.get(index);
            }
        }
        return mXlinkDataPoint;
    }

    /**
     * True once a template map exists, even an empty one from a fetch that returned no data
     * points.
     */
    public boolean hasTemplate(String pid) {
        return pid != null && mDataPointInfoMap.containsKey(pid);
    }

    /**
     * Binds a handler to the given looper and installs HandleAction as its message action. It must
     * run before any update is posted.
     */
    public void init(XLooperable handleThread) {
        mHandler = XLinkHandlerHelper.getInstance().getHandlerable(handleThread);
        mHandler.setXHandleMsgAction(new HandleAction());
        XLinkHandlerHelper.getInstance().prepareLooperable(mHandler, mHandler.getXLooper());
    }

    /**
     * The default policy is stored after the handler is set up.
     */
    public void init(XLooperable handleThread, XLinkDataPointPolicy defaultListenerPolicy) {
        init(handleThread);
        mDefaultListenerPolicy = defaultListenerPolicy;
    }

    public void removeXLinkDataPointObserver(XLinkDataPointObserver xLinkDataPointObserver) {
        mDataPointObservers.remove(xLinkDataPointObserver);
    }

    public void setDataListener(XLinkDataListener dataListener) {
        this.mDataListener = dataListener;
    }

    /**
     * 更新数据点数据
     */
    public void updateDataPoints(XDevice deviceTag, int from, Collection<? extends XLinkDataPoint> datapointList) {
        // Applies the template, then posts a new list holding the same point objects, so later
        // changes to the caller's collection do not alter what listeners receive. An empty
        // collection posts nothing.
        synchronized (mLock) {
            applyDataPointsTemplate(deviceTag, from, datapointList);
            if (datapointList.size() > 0) {
                XLog.d(TAG, null, "updateDataPoints from=", from, " for ", deviceTag.getDeviceTag(), " dps=", Arrays.toString(datapointList.toArray()));
                notifyDataListeners(deviceTag, from, new ArrayList<>(datapointList));
            }
        }
    }

    /**
     * Carries one update through the handler; HandleAction reads the fields directly.
     */
    public static class MsgObject {
        public MsgObject(XDevice dev, int from, List<XLinkDataPoint> datapointList) {
            this.dataPoints = datapointList;
            this.device = dev;
            this.fromWhere = from;
        }
        List<XLinkDataPoint> dataPoints;
        XDevice device;
        int fromWhere;
    }

    /**
     * Index filter for one observer, built from the list passed at registration.
     */
    public static class ObserverObject {
        Set<Integer> indexes;
        public ObserverObject(Set<Integer> indexes) {
            this.indexes = indexes;
        }
    }

    /**
     * Runs on the handler thread. It gives the data listener every point, then gives each observer
     * only the points whose index is in its set, and skips observers with no match. It always
     * reports the message as handled.
     */
    public static class HandleAction implements XMsgHandleAction {
        @Override
        public boolean handleMessage(XHandlerable handler, XMessageable msg) {
            XLinkDataPointManager manager = getInstance();
            int msgId = msg.getMsgId();
            if (msgId == MSG_NOTIFY_DATA_POINT_UPDATE) {
                MsgObject obj = (MsgObject) msg.getObj();
                XLog.d(TAG, null, "notify dps update for ", obj.device.getDeviceTag(), " dps = ", Arrays.toString(obj.dataPoints.toArray()));
                if (manager.mDataListener != null) {
                    manager.mDataListener.onDataPointUpdate(obj.device, obj.dataPoints);
                }

                if (manager.mDataPointObservers.size() == 0) return true;

                for (XLinkDataPointObserver observer : manager.mDataPointObservers.keySet()) {
                    // Iterating a ConcurrentHashMap tolerates concurrent removal, so the observer
                    // may already be gone by the time it is looked up.
                    ObserverObject observerObject = manager.mDataPointObservers.get(observer);
                    if (observerObject == null) {
                        continue;
                    }
                    // For example, an observer on {1, 3} and an update with indexes 1, 2 and 3
                    // receives points 1 and 3 in arrival order, while an observer on {5} is not
                    // called.
                    List<XLinkDataPoint> list = new ArrayList<>();
                    for (XLinkDataPoint point : obj.dataPoints) {
                        if (observerObject.indexes.contains(point.getIndex())) {
                            list.add(point);
                        }
                    }
                    if (list.size() != 0) {
                        observer.onDataPointUpdate(obj.device, obj.fromWhere, list);
                    }
                }
            }
            return true;
        }

        private HandleAction() {}
    }

    // 获取产品模版的监听
    public static class ProductTemplateListener extends TaskListenerAdapter<List<DeviceApi.DataPointsResponse>> {
        /**
         * Product whose queue in mRequestPids this listener drains. One instance bridges the
         * single fetch task for pid to every listener queued while that fetch runs.
         */
        final String pid;
        public ProductTemplateListener(String pid) {
            this.pid = pid;
        }
        /**
         * Copies and then clears the queue before calling out, so the next getDataPointMetaInfo
         * for pid starts a new fetch. Listeners are called while the mRequestPids lock is held.
         */
        @Override
        public void onError(Task<List<DeviceApi.DataPointsResponse>> task, Throwable throwable) {
            synchronized (getInstance().mRequestPids) {
                List<TaskListener> exist = getInstance().mRequestPids.get(pid);
                if (exist != null && exist.size() > 0) {
                    List<TaskListener> listeners = new ArrayList<>(exist);
                    exist.clear();
                    for (TaskListener listener : listeners) {
                        if (listener != null) {
                            listener.onError(task, throwable);
                        }
                    }
                }
            }
        }

        /**
         * Notifies the queued listeners without clearing the queue, so they still receive
         * onComplete or onError later. Listeners that join after this point do not get onStart.
         */
        @Override
        public void onStart(Task<List<DeviceApi.DataPointsResponse>> task) {
            synchronized (getInstance().mRequestPids) {
                List<TaskListener> exist = getInstance().mRequestPids.get(pid);
                if (exist != null && exist.size() > 0) {
                    for (TaskListener listener : exist) {
                        if (listener != null) {
                            listener.onStart(task);
                        }
                    }
                }
            }
        }

        /**
         * The template is merged into the cache under mLock before any listener is told, so
         * listeners can read it through getTemplate at once. Every queued listener then receives
         * the same list of copies.
         */
        @Override
        public void onComplete(Task<List<DeviceApi.DataPointsResponse>> task, List<DeviceApi.DataPointsResponse> data) {
            List<XLinkDataPoint> datapointMetaDataList;
            synchronized (getInstance().mLock) {
                datapointMetaDataList = getInstance().handleDataPointMetaData(pid, data);
            }
            synchronized (getInstance().mRequestPids) {
                List<TaskListener> exist = getInstance().mRequestPids.get(pid);
                if (exist != null && exist.size() > 0) {
                    List<TaskListener> listeners = new ArrayList<>(exist);
                    exist.clear();
                    for (TaskListener listener : listeners) {
                        if (listener != null) {
                            listener.onComplete(task, datapointMetaDataList);
                        }
                    }
                }
            }
        }
    }

}
