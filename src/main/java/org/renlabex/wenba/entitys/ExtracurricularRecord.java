/*
 * Records one voice recording for an extracurricular item: the item id, the recording address and
 * the recording time as an int.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class ExtracurricularRecord implements Serializable{
	private static final long serialVersionUID = -810869458950472501L;
	
	private int extracurricularId;
	private String recordAddress;
	private int voiceRecordTime;
	
	/**
	 * The accessor names use lower-case tails such as getExtracurricularid. Mapping by accessor
	 * sees extracurricularid, while mapping by field sees extracurricularId.
	 */
	public int getExtracurricularid() {
		return extracurricularId;
	}

	public String getRecordaddress() {
		return recordAddress;
	}

	public int getVoicerecordtime() {
		return voiceRecordTime;
	}

	public void setExtracurricularid(int extracurricularId) {
		this.extracurricularId = extracurricularId;
	}

	public void setRecordaddress(String recordAddress) {
		this.recordAddress = recordAddress;
	}

	public void setVoicerecordtime(int voiceRecordTime) {
		this.voiceRecordTime = voiceRecordTime;
	}

}
