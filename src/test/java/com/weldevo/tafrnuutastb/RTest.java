/*
 * Checks that each constant in the generated R classes appears, with the same id, type and name,
 * in the resource table that aapt dumps for the packaged app.
 */
package com.weldevo.tafrnuutastb;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
		String table = new String(aapt.getInputStream().readAllBytes());
		for (Class<?> type : R.class.getClasses()) {
			String typeName = type.getSimpleName();
			if (typeName.equals("styleable")) continue;
			for (Field field : type.getFields()) {
				// Style field names use underscores where the resource names use dots, so the dots
				// are restored before the lookup.
				String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
				// The %x format gives lowercase hex without padding; for example, 2131034112
				// becomes 0x7f050000.
				String entry = String.format("0x%x com.weldevo.tafrnuutastb:%s/%s:", field.getInt(null), typeName, name);
				assertTrue(entry, table.contains(entry));
			}
		}
	}
}
