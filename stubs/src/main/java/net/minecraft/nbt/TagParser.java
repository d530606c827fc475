// Stand-in for Minecraft 1.20.1 / Forge 47: reads the text form of tags ({a:1,b:[x,"y z"],c:0.5d}).
package net.minecraft.nbt;

public class TagParser {
	private final String text;
	private int pos;

	private TagParser(String text) {
		this.text = text;
	}

	public static CompoundTag m_129359_(String text) {
		TagParser parser = new TagParser(text);
		Tag tag = parser.value();
		parser.skip();
		if (!(tag instanceof CompoundTag compound) || parser.pos != text.length())
			throw new IllegalArgumentException("Invalid tag: " + text);
		return compound;
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private boolean take(char c) {
		skip();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(char c) {
		if (!take(c))
			throw new IllegalArgumentException("Expected '" + c + "' at " + pos + " in " + text);
	}

	private Tag value() {
		if (take('{')) {
			CompoundTag compound = new CompoundTag();
			if (!take('}')) {
				do {
					String key = word();
					expect(':');
					compound.m_128365_(key, value());
				} while (take(','));
				expect('}');
			}
			return compound;
		}
		if (take('[')) {
			ListTag list = new ListTag();
			if (!take(']')) {
				do
					list.add(value());
				while (take(','));
				expect(']');
			}
			return list;
		}
		skip();
		boolean quoted = pos < text.length() && text.charAt(pos) == '"';
		String word = word();
		if (!quoted) {
			if (word.matches("-?\\d+"))
				return IntTag.m_128679_(Integer.parseInt(word));
			if (word.matches("-?\\d+[lL]"))
				return LongTag.m_128882_(Long.parseLong(word.substring(0, word.length() - 1)));
			// Byte and short suffixes give an IntTag here, where Minecraft makes a ByteTag or
			// ShortTag.
			if (word.matches("-?\\d+[bBsS]"))
				return IntTag.m_128679_(Integer.parseInt(word.substring(0, word.length() - 1)));
			// A float suffix gives a DoubleTag here, not Minecraft's FloatTag.
			if (word.matches("-?(\\d+\\.?\\d*|\\.\\d+)([eE]-?\\d+)?[dDfF]?") && (word.contains(".") || word.matches(".*[dDfF]")))
				return DoubleTag.m_128500_(Double.parseDouble(word.replaceAll("[dDfF]$", "")));
		}
		return StringTag.m_129297_(word);
	}

	private String word() {
		skip();
		StringBuilder out = new StringBuilder();
		// Only double quotes open a quoted string here, while Minecraft also accepts single
		// quotes.
		if (take('"')) {
			while (pos < text.length() && text.charAt(pos) != '"') {
				char c = text.charAt(pos++);
				out.append(c == '\\' && pos < text.length() ? text.charAt(pos++) : c);
			}
			expect('"');
			return out.toString();
		}
		while (pos < text.length() && "{}[],:\"".indexOf(text.charAt(pos)) < 0 && !Character.isWhitespace(text.charAt(pos)))
			out.append(text.charAt(pos++));
		if (out.length() == 0)
			throw new IllegalArgumentException("Expected a value at " + pos + " in " + text);
		return out.toString();
	}
}
