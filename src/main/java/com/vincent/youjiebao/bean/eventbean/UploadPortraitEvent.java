/*
 * No fields or methods; an instance conveys nothing beyond its type.
 */
package com.vincent.youjiebao.bean.eventbean;

public class UploadPortraitEvent {

}
