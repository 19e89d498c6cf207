package app.core;

/** The codec type that VehicleWindowHelper implements: builds a value from bytes or from a char. */
public interface WindowCodec {
    WindowCodec fromBytes(byte[] bytes);

    WindowCodec fromChar(char ch);
}
