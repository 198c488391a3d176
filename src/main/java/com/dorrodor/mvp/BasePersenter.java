/*
 * Holds the view and the model, and both constructors fill mModel through the abstract
 * createModel. Java runs that call before any subclass field initialisers, so createModel cannot
 * rely on the subclass's own fields.
 */
package com.dorrodor.mvp;

/**
 * Persenter 基类：持有视图，并由子类创建模型
 */
public abstract class BasePersenter<V extends IContract.IView, M extends IContract.IModel> implements IContract.IPersenter {
    public V mView;
    protected M mModel;

    /**
     * This form leaves mView null.
     */
    protected BasePersenter() {
        mModel = createModel();
    }

    public BasePersenter(V view) {
        mView = view;
        mModel = createModel();
    }

    protected abstract M createModel();

    /**
     * 解除订阅：子类在这里取消还在进行的任务
     */
    public void unSubscribe() {
    }
}
