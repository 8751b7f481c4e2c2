package com.vincent.youjiebao.bean.other;

/**
 * 首页广告: the home tab reads none of its fields.
 */
public class Advertisement {
}
