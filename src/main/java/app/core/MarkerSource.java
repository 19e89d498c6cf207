/*
 * Interface adding no methods beyond those of BaseCallback2.
 */
package app.core;

public interface MarkerSource extends BaseCallback2 {


}
