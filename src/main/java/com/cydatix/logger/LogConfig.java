/*
 * Per-level on/off switches that TaggedLogger reads once at construction.
 */
package com.cydatix.logger;

public interface LogConfig {

	public boolean isDebugEnabled();

	public boolean isInfoEnabled();

	public boolean isErrorEnabled();

	public boolean isTrackEnabled();
}
