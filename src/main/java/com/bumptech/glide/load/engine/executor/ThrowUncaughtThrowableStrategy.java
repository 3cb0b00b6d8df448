package com.bumptech.glide.load.engine.executor;

class ThrowUncaughtThrowableStrategy implements GlideExecutor.UncaughtThrowableStrategy {
  @Override
  public void handle(Throwable t) {
    if (t != null) {
      throw new RuntimeException("Request threw uncaught throwable", t);
    }
  }
}
