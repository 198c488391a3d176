/*
 * Lists the dialing regions offered at login, each with a display-name resource, the code value to
 * send and a regex that a local number must match in full.
 */
package cn.aldevia.vatti.business.login.api.enums;

import cn.aldevia.vatti.R;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhoneCode {
	/**
	 * Eleven digits: a 1, then 3 to 9, then nine more. China's code is stored as "86", while the
	 * other regions carry a "00" prefix.
	 */
	China(R.string.str_phone_code_china, "86", "^1[3456789][0-9]{9}$"),

	/**
	 * Eight digits starting with 5, 6 or 9.
	 */
	HongKong(R.string.str_phone_code_hong_kong, "00852", "^[569][0-9]{7}$"),

	/**
	 * Eight digits starting with 66 or 68.
	 */
	Macao(R.string.str_phone_code_macao, "00853", "^6[86][0-9]{6}$"),

	/**
	 * Ten digits starting with 09; the doubled backslash is Java string escaping for \d.
	 */
	Taiwan(R.string.str_phone_code_taiwan, "00886", "^09\\d{8}$");

	private PhoneCode(@StringRes int nameRes, String codeValue, String pattern) {
		this.nameRes = nameRes;
		this.codeValue = codeValue;
		this.pattern = pattern;
	}

	private final String codeValue;

	private final int nameRes;

	/**
	 * Anchored with ^ and $, so spaces, dashes or a leading country code make the whole number
	 * fail.
	 */
	private final String pattern;

	public final String getCodeValue() {
		return this.codeValue;
	}

	public final int getNameRes() {
		return this.nameRes;
	}

	public final String getPattern() {
		return this.pattern;
	}

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
