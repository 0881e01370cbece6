/*
 * Callback that receives a finished TaskResult, as NotifyTask delivers it.
 */
package com.alrinor.iclub;

public abstract interface ResultListener
{
  public abstract void onResult(TaskResult result);
}
