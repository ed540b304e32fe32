package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * Item handed out by AbstructProvider.getList(); no caller reads any of its members.
 */
public class VideoProviderBean implements Serializable {
}
