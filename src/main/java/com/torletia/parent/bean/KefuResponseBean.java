package com.torletia.parent.bean;

import java.util.List;

/**
 * 联系方式（投诉）返回
 */
public class KefuResponseBean extends KefuResponse<List<ContactDetailsBean>> {
}
