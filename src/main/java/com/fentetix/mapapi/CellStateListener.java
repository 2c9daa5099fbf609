package com.fentetix.mapapi;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.util.Collections;
import java.util.Vector;

final class CellStateListener extends PhoneStateListener {
	final LocationCollector owner;

	CellStateListener(LocationCollector mOwner) {
		owner = mOwner;
	}

	@Override
	public final void onCellLocationChanged(CellLocation location) {
		if(location instanceof GsmCellLocation){
			owner.phoneType = TelephonyManager.PHONE_TYPE_GSM;
			GsmCellRecord cell = new GsmCellRecord();
			cell.lac = ((GsmCellLocation) location).getLac();
			cell.cid = ((GsmCellLocation) location).getCid();
			cell.timestamp = System.currentTimeMillis();
			if (cell.lac != -1 && cell.cid != -1) {
				owner.gsmCells.add(0, cell);
				Vector<GsmCellRecord> temp = new Vector<GsmCellRecord>(owner.gsmCells);
	           Collections.sort(temp);
	           
				// keep at most ten records
				if (temp.size() > 10) {
					temp.subList(10, temp.size()).clear();
				}
				owner.gsmCells.clear();
				owner.gsmCells.addAll(temp);
			}
		} else {
			try {
				Class.forName("com.fentetix.mapapi.CdmaCellLocation");
			   owner.phoneType = TelephonyManager.PHONE_TYPE_CDMA;
			   CdmaCellInfo cdmaCellInfo = new CdmaCellInfo(location);
		     CellInfo temp = new CellInfo();
				temp.stationId = cdmaCellInfo.getBaseStationId()<0 ? temp.stationId : cdmaCellInfo.getBaseStationId();
				temp.networkId = cdmaCellInfo.getNetworkId()<0 ? temp.networkId : cdmaCellInfo.getNetworkId();
				temp.systemId = cdmaCellInfo.getSystemId()<0 ? temp.systemId : cdmaCellInfo.getSystemId();
			   temp.timestamp = System.currentTimeMillis();
				int lat = cdmaCellInfo.getBaseStationLatitude();
				int lon = cdmaCellInfo.getBaseStationLongitude();
				if (lat < 2147473647
						&& lon < 2147473647) {
					temp.lat = lat;
					temp.lon = lon;
				}
	           if (temp.stationId != -1 && temp.networkId != -1 && temp.systemId != -1) {
	               owner.cdmaCells.add(0, temp);
					Vector<CellInfo> tempCellInfo = new Vector<CellInfo>(owner.cdmaCells);
					Collections.sort(tempCellInfo);
					if (tempCellInfo.size() > 10) {
						tempCellInfo.subList(10, tempCellInfo.size()).clear();
					}
					owner.cdmaCells.clear();
					owner.cdmaCells.addAll(tempCellInfo);
				}
			} catch (ClassNotFoundException e) {
			}
		}
	}
	
	@Override
	public final void onServiceStateChanged(ServiceState serviceState) {
		super.onServiceStateChanged(serviceState);
		if (serviceState.getState() != ServiceState.STATE_IN_SERVICE) {
			if (owner.phoneType == TelephonyManager.PHONE_TYPE_GSM){
				GsmCellRecord gsm = new GsmCellRecord();
				gsm.lac = -1;
				gsm.cid = -1;
				gsm.timestamp = System.currentTimeMillis();
				owner.gsmCells.add(0, gsm);

				Vector<GsmCellRecord> temp = new Vector<GsmCellRecord>(owner.gsmCells);
				Collections.sort(owner.gsmCells);
				if (temp.size() > 10) {
					temp.subList(10, temp.size()).clear();
				}

				owner.gsmCells.clear();
				owner.gsmCells.addAll(temp);
			}else if(owner.phoneType == TelephonyManager.PHONE_TYPE_CDMA){
				CellInfo cdma = new CellInfo();
				cdma.stationId = -1;
				cdma.networkId = -1;
				cdma.systemId = -1;
				cdma.timestamp = System.currentTimeMillis();
				cdma.lat = 0;
				cdma.lon = 0;
				owner.cdmaCells.add(0, cdma);

				Vector<CellInfo> temp = new Vector<CellInfo>(owner.cdmaCells);
				Collections.sort(owner.cdmaCells);
				if (temp.size() > 10) {
					temp.subList(10, temp.size()).clear();
				}

				owner.cdmaCells.clear();
				owner.cdmaCells.addAll(temp);
			}
			
		}
	}
}
