/*
 * Serializable holder for one local media file name, with no behavior.
 */
package com.elvatra.ivcs.sentryvideo.adapter.model;

import java.io.Serializable;

public class LocalMediaInfo implements Serializable {

    public String fileName;
}
