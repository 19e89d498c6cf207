/*
 * Maps a model object to MappedData and reports the value type it handles.
 */
package app.core;

public interface TypedMapper {
   Class getValueType();

   MappedData map(Object model);
}
