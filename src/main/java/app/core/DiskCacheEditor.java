/*
 * The state value set by each constructor selects one of three roles that share the same fields.
 * State 0 controls a map tile overlay: commit creates the overlay, and updateVisibility shows it
 * only while the map language is "en". State 1 edits one disk-cache entry: newOutputStream opens
 * that entry's dirty file, and commit or updateVisibility finish the edit through
 * DiskCacheConfig.completeEdit. State 2 builds text such as Name{a=1, b=2} from a linked list of
 * FieldValueNode. The casts in each method assume the fields hold the types that belong to the
 * current state.
 */
package app.core;

import android.os.RemoteException;

import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

public final class DiskCacheEditor {
    /**
     * Holds the map delegate in state 0, the cache entry in state 1 and the name string in state
     * 2.
     */
    public final Object target;
    /**
     * Holds the owning DiskCacheConfig in state 1, whose lock guards stream creation, and the head
     * field node in state 2.
     */
    public Object owner;
    /**
     * Holds the tile overlay in state 0. In state 1 it holds one written flag per value slot, or
     * null when the entry is readable. In state 2 it holds the empty head node whose next field
     * starts the field list.
     */
    public Object value;
    /**
     * Selects the role, 0, 1 or 2, and decides which branch each method takes.
     */
    public int state ;
    /**
     * Holds the overlay visibility in state 0. In state 1 it makes commit discard the edit. In
     * state 2 it makes toString omit null values.
     */
    public boolean isFlagged;
    /**
     * In state 1 this is set once commit has finished. In state 2 it makes toString omit empty
     * values.
     */
    public boolean isChecked;

    /**
     * The int argument is ignored, and construction is the same as with the two-argument cache
     * constructor.
     */
    public DiskCacheEditor( DiskCacheConfig info, DiskCacheEntry2 task, int i) {
        this(info, task);
    }

    /**
     * The int argument is ignored, and construction is the same as the string builder constructor.
     */
    public DiskCacheEditor( String type, int i) {
        this(type);
    }

    /**
     * Starts a builder with an empty field list. Owner and value both point at the same head node,
     * and both omit options start off.
     */
    public DiskCacheEditor( String type) {
        this.state =2;
        this.target = type;
        this.isFlagged =false;
        this.isChecked =false;
        this.value = new FieldValueNode(null);
        this.owner = this.value;
    }

    /**
     * Value stays null until the first commit creates the overlay, and the overlay starts hidden.
     */
    public DiskCacheEditor( IAMapDelegate iAMapDelegate) {
        this.state = 0;
        this.isFlagged =false;
        this.isChecked =false;
        this.target = iAMapDelegate;
    }

    /**
     * The written flags are allocated only when the entry has never been readable, with one flag
     * for each value slot of the cache.
     */
    public DiskCacheEditor( DiskCacheConfig info, DiskCacheEntry2 task) {
        this.state =1;
        this.owner = info;
        this.target = task;

        if( task.readable ){
            this.value = null;
        }
        else {
            this.value = new boolean[((DiskCacheConfig)this.owner).valueCount];
        }
    }


    /**
     * Works only on value slot 0 and holds the owner's lock while it checks the entry. It throws
     * IllegalArgumentException when the cache keeps no values. It throws IllegalStateException
     * when this object is no longer the entry's current editor.
     */
    public final OutputStream newOutputStream(){
        if (((DiskCacheConfig)this.owner).valueCount > 0) {
            synchronized (this.owner) {
                if (((DiskCacheEntry2)this.target).editor != this) {
                    throw new IllegalStateException();
                } else {
                    // For an entry that is not yet readable, this records that slot 0 was written.
                    if (!((DiskCacheEntry2)this.target).readable) {
                        ((boolean[])this.value)[0] = true;
                    }

                    File dirtyFile = ((DiskCacheEntry2)this.target).getDirtyFile(0);

                    FileOutputStream fileOutputStream;

                    // If the file cannot be created, the cache directory is created and the open
                    // retried once. A second failure returns DiskCacheConfig.NULL_OUTPUT_STREAM instead
                    // of throwing.
                    try {
                        fileOutputStream = new FileOutputStream(dirtyFile);
                    } catch (FileNotFoundException e) {
                        ((DiskCacheConfig)this.owner).directory.mkdirs();

                        try {
                            fileOutputStream = new FileOutputStream(dirtyFile);
                        } catch (FileNotFoundException retryException) {
                            return DiskCacheConfig.NULL_OUTPUT_STREAM;
                        }
                    }
                    // The returned stream is tied to this editor as well as to the file.
                    return new EditorOutputStream(this, fileOutputStream);
                }
            }

        } else {
            throw new IllegalArgumentException("Expected index 0 to be greater than 0 and less than the maximum value count of " + ((DiskCacheConfig)this.owner).valueCount);
        }
    }

    /**
     * In state 0 the overlay is built at most once. In every other state the edit is finished.
     * When isFlagged is set, completeEdit gets false and the entry's key is removed. Otherwise
     * completeEdit gets true. In both cases isChecked is then set.
     */
    public final void commit() throws IOException {
        switch (this.state){
            case 0:
                IAMapDelegate iAMapDelegate = (IAMapDelegate)this.target;
                // Only a commit that finds value still null creates an overlay. Later calls do
                // nothing here.
                if (this.value == null){
                    TileProvider tileProvider =
                            new com.amap.api.mapcore.util.cs(iAMapDelegate.getMapConfig());
                    TileOverlayOptions options = new TileOverlayOptions().tileProvider(tileProvider);
                    options.memCacheSize(10485760);
                    options.diskCacheSize(20480);
                    // The new overlay takes the current value of isFlagged as its visibility.
                    options.visible(this.isFlagged);

                    try {
                        this.value =
                                iAMapDelegate.addTileOverlay(options);

                        this.owner =
                                iAMapDelegate.addTileOverlay(options);

                    } catch (RemoteException e) {
                        // When the first add throws, value stays null, so a later commit tries to
                        // create the overlay again.
                        e.printStackTrace();
                    }
                }
                break;
            default:
                if (this.isFlagged) {
                    DiskCacheConfig.completeEdit((DiskCacheConfig)this.owner, this,false);
                    ((DiskCacheConfig)this.owner).remove(((DiskCacheEntry2)this.target).key);
                } else {
                    DiskCacheConfig.completeEdit((DiskCacheConfig)this.owner, this,true);

                }
                this.isChecked = true;
                break;
        }
    }

    /**
     * In state 0 the overlay is shown only while the map language is "en", and it is created
     * through commit first. In other states completeEdit is called with false.
     */
    public final void updateVisibility() throws IOException {
        switch (this.state){
            case 0:
                boolean isCubeProjection = false;
                IAMapDelegate iAMapDelegate = (IAMapDelegate)this.target;

                // A null delegate counts as a language other than "en", so the overlay is hidden.
                if (iAMapDelegate != null) {
                    isCubeProjection = iAMapDelegate.getMapConfig().getMapLanguage().equals("en");
                }

                if (isCubeProjection) {
                    this.commit();
                }

                // Acts only when the wanted visibility changes. On the first switch to "en",
                // commit builds the overlay with the old flag false. This step then sets the flag
                // to true and calls setVisible(true).
                if (this.isFlagged != isCubeProjection) {
                    this.isFlagged = isCubeProjection;
                    TileOverlay tileOverlay = (TileOverlay) this.value;
                    if (tileOverlay != null) {
                        tileOverlay.setVisible(isCubeProjection);
                        break;
                    }
                }
                break;
            default:
                DiskCacheConfig.completeEdit((DiskCacheConfig)this.owner, this,false);
                break;
        }
    }


    /**
     * Only state 2 builds this text, for example Name{a=1, b=[2, 3]}. Every other state uses the
     * default Object text.
     */
    @Override
    public String toString() {
        switch (this.state){
            case 2:
                // When size is set, null values are skipped. When mode is set, empty strings,
                // empty collections, empty maps, absent Optionals and zero-length arrays are
                // skipped.
                int size = this.isFlagged ? 1 : 0;
                int mode = this.isChecked ? 1 : 0;
                int kMaxFastToStringSize = 32;

                StringBuilder result = new StringBuilder(kMaxFastToStringSize);
                String sep = (String) target;
                result.append(sep);
                result.append('{');

                // The separator is empty before the first printed field and ", " after it, so
                // commas appear only between fields.
                String names = "";

                for (FieldValueNode node = ((FieldValueNode) this.value).next;
                     node != null;
                     node = node.next){
                    Object value = node.value;
                    // unconditional entries are never omitted
                    if (!node.unconditional) {
                        if (value == null) {
                            //null and skip
                            if (size != 0) {
                                continue;
                            }
                        }
                        else if (mode != 0) {
                            boolean check;
                            if (value instanceof CharSequence) {
                                int len = ((CharSequence) value).length();
                                if (len == 0) {
                                    continue; // skip empty string
                                }

                            }
                            else if (value instanceof Collection) {
                                check = ((Collection) value).isEmpty();
                                if( check ) continue;
                            }
                            else if (value instanceof Map) {
                                check = ((Map) value).isEmpty();
                                if( check) continue;
                            }
                            else if (value instanceof Optional) {
                                check = ! ((Optional) value).isPresent();
                                if( check) continue;

                            }
                            else if (
                                    value.getClass().isArray() &&
                                            Array.getLength(value) == 0) {
                                continue; // skip zero length array
                            }
                        }
                    }

                    result.append(names);
                    names = ", ";

                    String field = node.name;
                    // A node with no name prints its value alone, without an equals sign.
                    if (field != null) {
                        result.append(field).append('=');
                    }

                    // An array is wrapped in a one-element array for deepToString, and the outer
                    // brackets are then cut off, so nested arrays print in full. For example,
                    // int[]{1, 2} gives "[[1, 2]]", which is trimmed to "[1, 2]".
                    if (value != null && value.getClass().isArray()) {
                        String arrayString = Arrays.deepToString(new Object[] {value});
                        result.append(
                                arrayString,
                                /* start= */ 1,
                                /* end= */  arrayString.length() -1);
                    }
                    else {
                        result.append(value);
                    }
                }

                result.append('}');
                return result.toString();
            default:
                return super.toString();
        }

    }
}
