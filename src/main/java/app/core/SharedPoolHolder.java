/*
 * One ThreadPolicy instance is created at interface initialisation and shared through SHARED_POOL.
 */
package app.core;

public
interface SharedPoolHolder {
    ThreadPolicy SHARED_POOL = new ThreadPolicy(12);
}
