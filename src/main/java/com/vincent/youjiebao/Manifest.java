/*
 * Holds, as a nested constant, the name of the application's custom permission that guards
 * delivered push messages.
 */
package com.vincent.youjiebao;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.vincent.youjiebao.permission.JPUSH_MESSAGE";
  }
}
