/*
 * Base for scheduled jobs whose start and end times Gson writes under fixed JSON keys; the Timer
 * is transient, so it is left out of serialization.
 */
package com.telvovia.stbemu.services;

import java.io.Serializable;
import java.util.Timer;

/**
 * Serializable scheduled task data object.
 */
public abstract class ScheduledTask implements Serializable {

  @com.google.gson.annotations.SerializedName("startTime")
  public long startTime;

  @com.google.gson.annotations.SerializedName("endTime")
  public long endTime;

  TaskType type;

  transient Timer timer;

  public enum TaskType {
    RECORD;

    private int value = 0;
  }
}
