package com.vincent.youjiebao.util;

public class AmountUtil {
	//转化金额
	public static String parseAmount(int amount){
		String result = "";
		if (amount >= 9950) { // from 9950 on, 0.1千 rounds up to 10.0千: shown as 1.0万
			StringBuffer amountStringBuffer = new StringBuffer();
			int tenths = (amount + 500) / 1000; // rounded to 0.1万, so 19600 gives 2.0万
			amountStringBuffer.append(tenths / 10);
			if ((amount % 10000) != 0) {
				amountStringBuffer.append("." + tenths % 10);
			}
			amountStringBuffer.append("万");		
			result = amountStringBuffer.toString();		
		}else if(amount >= 1000){
			StringBuffer amountStringBuffer = new StringBuffer();
			int tenths = (amount + 50) / 100; // rounded to 0.1千
			amountStringBuffer.append(tenths / 10);
			if ((amount % 1000) != 0) {
				amountStringBuffer.append("." + tenths % 10);
			}
			amountStringBuffer.append("千");		
			result = amountStringBuffer.toString();	
		}else{
			// Zero and negative values fall through here unchanged, so -5000 stays "-5000".
			result=amount+"";
		}
		return result;
	}

}
