/*
 * A minimal protobuf reader. It walks the tags, collects every field-1 string in order and skips
 * all other fields. Empty input gives an empty list.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The flag's protobuf message: a list of package names in field 1.
 */
final class PackageList {
	final List<String> packages;

	private PackageList(List<String> packages) {
		this.packages = packages;
	}

	/** Parses the message; malformed bytes throw IOException. */
	static PackageList parseFrom(byte[] bytes) throws IOException {
		CodedInputStream input = CodedInputStream.newInstance(bytes);
		List<String> packages = new ArrayList<>();
		// readTag returns 0 at the end of input, which ends the loop.
		for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
			// 10 = (1 << 3) | 2.
			if (tag == 10) { // field 1, length-delimited
				packages.add(input.readStringRequireUtf8());
			} else {
				input.skipField(tag);
			}
		}
		return new PackageList(packages);
	}
}
