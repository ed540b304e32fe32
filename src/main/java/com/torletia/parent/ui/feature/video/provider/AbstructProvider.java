/*
 * Declares a source that supplies a list of VideoProviderBean items.
 */
package com.torletia.parent.ui.feature.video.provider;

import com.torletia.parent.bean.VideoProviderBean;

import java.util.List;

public interface AbstructProvider {
    List<VideoProviderBean> getList();
}
