package com.belritro.client;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name that the push message receiver requires.
     */
    public static final String MIPUSH_RECEIVE = "com.belritro.client.permission.MIPUSH_RECEIVE";
  }
}
