/*
 * Wraps an Android CdmaCellLocation and exposes its base-station id and coordinates, plus its
 * network and system ids, through read-only getters that delegate to the wrapped object.
 */
package com.fentetix.mapapi;

import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;

final class CdmaCellInfo {
	private CdmaCellLocation cell;

	public CdmaCellInfo(CellLocation cellLocation) {
		// The cast throws ClassCastException for any other CellLocation subtype.
		this.cell = (CdmaCellLocation) cellLocation;
	}

	public final int getBaseStationId() {
		return this.cell.getBaseStationId();
	}

	public final int getBaseStationLatitude() {
		return this.cell.getBaseStationLatitude();
	}

	public final int getBaseStationLongitude() {
		return this.cell.getBaseStationLongitude();
	}

	public final CdmaCellLocation getCell() {
		return this.cell;
	}

	public final int getNetworkId() {
		return this.cell.getNetworkId();
	}

	public final int getSystemId() {
		return this.cell.getSystemId();
	}
}
