/*
 * Declares four callbacks; all but onStop receive an argument of the same type.
 */
package app.core;

public interface TaskListener {
	public void onAttach(com.amap.api.col._3sl.bb t);

	public void onStart(com.amap.api.col._3sl.bb t);

	public void onDetach(com.amap.api.col._3sl.bb t);

	public void onStop();
}
