package cn.zenbedex.android.collector.task;

import android.content.Context;

final class DeferredCall implements Runnable {
  private Collector collector;
  private Context context;
  private String name;
  private String value;
  private CollectCallback callback;

  DeferredCall(Collector collector, Context context, String name, String value,
      CollectCallback callback) {
    this.collector = collector;
    this.context = context;
    this.name = name;
    this.value = value;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      collector.collect(context, name, value);
    } catch (Throwable ignored) {
    }
  }
}
