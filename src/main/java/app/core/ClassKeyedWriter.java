/*
 * Serializes a value by passing it, together with the stored class, to the writer's delegate.
 */
package app.core;
import com.google.gson.stream.JsonWriter;

public final class ClassKeyedWriter extends AppHolder {
	public final Class clazz;

	public ClassKeyedWriter(Class cls) {
		this.clazz = cls;
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object value) {
		jsonWriter.delegate.write(this.clazz, value);
	}
}
