/*
 * Stores the presenter passed in so subclasses can call back into it.
 */
package com.dorrodor.mvp;

/**
 * 模型基类，持有所属的 Persenter
 */
public class BaseModel implements IContract.IModel {
    protected BasePersenter mPersenter;

    public BaseModel(BasePersenter persenter) {
        mPersenter = persenter;
    }
}
