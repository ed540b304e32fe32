package com.torletia.parent.ui.adapter.myorder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observer;

/**
 * <p>
 * 功  能： 倒计时的中心接口
 */
public interface ICountDownCenter {

    /**
     * 绑定 添加 监听
     */
    void addObserver(Observer holder);

    /**
     * 绑定 recyclerView
     */
    void bindRecyclerView(RecyclerView recyclerView);

    /**
     * 当前holder是否被管理
     */
    boolean containHolder(Observer active);

    /**
     * 删除 所有观察者
     */
    void deleteObservers();

    /**
     * 暂停
     */
    void stopCountdown();

    /**
     * 启动
     */
    void startCountdown();

    /**
     * notify
     */
    void notifyAdapter();
}
