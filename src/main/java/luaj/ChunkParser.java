package luaj;

// Turns a binary or source chunk into a prototype.
public interface ChunkParser {
	PrimaryDecoder parse(java.io.InputStream stream, String name) throws java.io.IOException;
}
