// Stand-in for the Bukkit API: the values of a YAML file, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	public FileConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) {
				values.putAll(read);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		// Top-level keys only; Bukkit reads a dotted path into nested sections.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
