/*
 * A voucher's amount and expiry, filled by Gson from money and end_time. It is Parcelable so
 * vouchers fit in Bundles and Intents, and toString gives the list row text.
 */
package com.syderel.shandiandaojia.db.jsondb;

import android.os.*;

public class Voucher implements Parcelable {

	private String money;
	private String end_time;

	@Override
	public String toString() {
		return money + "元  有效期至 " + end_time;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(money);
		dest.writeString(end_time);
	}

	public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
		@Override
		public Voucher createFromParcel(Parcel source) {
			Voucher voucher = new Voucher();
			// Read in the same order writeToParcel writes: money, then end_time.
			voucher.money = source.readString();
			voucher.end_time = source.readString();
			return voucher;
		}

		@Override
		public Voucher[] newArray(int size) {
			return new Voucher[size];
		}
	};
}
