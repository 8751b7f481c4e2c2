package com.vincent.youjiebao.util;

public class AmountUtil {
	//转化金额
	public static String parseAmount(int amount){
		String result = "";
		if (amount >= 10000) {
			StringBuffer amountStringBuffer = new StringBuffer();
			amountStringBuffer.append(amount /10000);
			if ((amount % 10000) != 0) {
				amountStringBuffer.append("."
						+ (amount % 10000 / 1000 + ((amount % 10000 % 1000) < 500 ? 0:1)));
			}
			amountStringBuffer.append("万");		
			result = amountStringBuffer.toString();		
		}else if(amount >= 1000){
			StringBuffer amountStringBuffer = new StringBuffer();
			amountStringBuffer.append(amount /1000);
			if ((amount % 1000) != 0) {
				amountStringBuffer.append("."
						+ (amount % 1000 / 100 + ((amount % 1000 % 100) < 50 ? 0:1)));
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
