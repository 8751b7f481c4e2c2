/*
 * Serializable record of one person's social insurance data, kept as flat fields with plain
 * accessors and no behaviour. It mixes primitive, boxed and String types, so "not set" reads
 * differently per field: 0 or 0.0 for primitives, null for Double and String. Money totals and
 * dates are Strings that this class never parses. Nothing is validated, derived or cross-checked
 * between fields.
 */
package com.vincent.youjiebao.bean.other;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization derives one from the class shape; adding,
 * removing or retyping a field makes copies serialized earlier unreadable.
 */
public class SocialSecurity implements Serializable {
    private String company;
    private String name;
    /**
     * Primitive, so an unset wage reads as 0.0 and cannot be told apart from a real zero; total,
     * by contrast, is boxed and stays null.
     */
    private double averageWage;
    private String shebaoId;
    private String status;
    /**
     * Boxed: this is null when never set, and assigning getTotal() to a double unboxes it and
     * throws NullPointerException.
     */
    private Double total;
    private String idCard;
    /**
     * Unset month and count fields (this one, stopMonths, stopTimes and payMonths) read as 0, the
     * same as a real zero.
     */
    private int lastSeriesMonths;
    /**
     * The five insurance totals are Strings, not numbers; summing them needs parsing, and
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    private String accidentInsuranceTotal;
    /**
     * Dates here, in birthday and in firstTimeHandIn are plain Strings; this class neither parses
     * them nor checks their format.
     */
    private String lastPayTime;
    /**
     * Like status and the other Status fields, this is free text with no fixed set of values
     * enforced here.
     */
    private String medicareStatus;
    private String maternityStatus;
    /**
     * Boxed Double that may be null; unboxing it without a check throws NullPointerException.
     */
    private Double lastHandInAmount;
    private int stopMonths;
    private String sex;
    private String medicalInsuranceTotal;
    private String endowmentStatus;
    /**
     * Same nullable Double rule as lastHandInAmount and total.
     */
    private Double lastHandInBase;
    private String unemploymentInsuranceTotal;
    /**
     * Kept separately from currentCity; setting one never updates the other.
     */
    private String cityName;
    private int stopTimes;
    private String maternityInsuranceTotal;
    private String accidentStatus;
    private String birthday;
    private String firstTimeHandIn;
    private int payMonths;
    private String unemploymentStatus;
    private String currentCity;
    private String workStatus;
    private String idCardProp;
    private String idCardAdd;
    private String nation;
    private String phone;
    private String endowmentInsuranceTotal;

    /**
     * Each of the 34 fields has exactly one getter and one setter, listed in a different order
     * from the declarations, and none of them validates or copies its value.
     */
    public String getShebaoId() {
        return shebaoId;
    }

    public void setShebaoId(String shebaoId) {
        this.shebaoId = shebaoId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdCardAdd() {
        return idCardAdd;
    }

    public void setIdCardAdd(String idCardAdd) {
        this.idCardAdd = idCardAdd;
    }

    public String getIdCardProp() {
        return idCardProp;
    }

    public void setIdCardProp(String idCardProp) {
        this.idCardProp = idCardProp;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getFirstTimeHandIn() {
        return firstTimeHandIn;
    }

    public void setFirstTimeHandIn(String firstTimeHandIn) {
        this.firstTimeHandIn = firstTimeHandIn;
    }

    public double getAverageWage() {
        return averageWage;
    }

    public void setAverageWage(double averageWage) {
        this.averageWage = averageWage;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLastPayTime() {
        return lastPayTime;
    }

    public void setLastPayTime(String lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public String getAccidentInsuranceTotal() {
        return accidentInsuranceTotal;
    }

    public void setAccidentInsuranceTotal(String accidentInsuranceTotal) {
        this.accidentInsuranceTotal = accidentInsuranceTotal;
    }

    public String getMaternityInsuranceTotal() {
        return maternityInsuranceTotal;
    }

    public void setMaternityInsuranceTotal(String maternityInsuranceTotal) {
        this.maternityInsuranceTotal = maternityInsuranceTotal;
    }

    public int getStopMonths() {
        return stopMonths;
    }

    public void setStopMonths(int stopMonths) {
        this.stopMonths = stopMonths;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMedicalInsuranceTotal() {
        return medicalInsuranceTotal;
    }

    public void setMedicalInsuranceTotal(String medicalInsuranceTotal) {
        this.medicalInsuranceTotal = medicalInsuranceTotal;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUnemploymentStatus() {
        return unemploymentStatus;
    }

    public void setUnemploymentStatus(String unemploymentStatus) {
        this.unemploymentStatus = unemploymentStatus;
    }

    public String getAccidentStatus() {
        return accidentStatus;
    }

    public void setAccidentStatus(String accidentStatus) {
        this.accidentStatus = accidentStatus;
    }

    public int getStopTimes() {
        return stopTimes;
    }

    public void setStopTimes(int stopTimes) {
        this.stopTimes = stopTimes;
    }

    public String getUnemploymentInsuranceTotal() {
        return unemploymentInsuranceTotal;
    }

    public void setUnemploymentInsuranceTotal(String unemploymentInsuranceTotal) {
        this.unemploymentInsuranceTotal = unemploymentInsuranceTotal;
    }

    public String getMaternityStatus() {
        return maternityStatus;
    }

    public void setMaternityStatus(String maternityStatus) {
        this.maternityStatus = maternityStatus;
    }

    public String getEndowmentInsuranceTotal() {
        return endowmentInsuranceTotal;
    }

    public void setEndowmentInsuranceTotal(String endowmentInsuranceTotal) {
        this.endowmentInsuranceTotal = endowmentInsuranceTotal;
    }

    /**
     * Returns the boxed value exactly as stored, null included, so callers must null-check before
     * unboxing for arithmetic.
     */
    public Double getLastHandInBase() {
        return lastHandInBase;
    }

    public void setLastHandInBase(Double lastHandInBase) {
        this.lastHandInBase = lastHandInBase;
    }

    public int getPayMonths() {
        return payMonths;
    }

    public void setPayMonths(int payMonths) {
        this.payMonths = payMonths;
    }

    /**
     * If total was set to 1234.5, this returns that Double; if setTotal was never called, or was
     * called with null, this returns null.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getMedicareStatus() {
        return medicareStatus;
    }

    public void setMedicareStatus(String medicareStatus) {
        this.medicareStatus = medicareStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Follows the same rule as getTotal: an unset value reads as null, not 0.0.
     */
    public Double getLastHandInAmount() {
        return lastHandInAmount;
    }

    public void setLastHandInAmount(Double lastHandInAmount) {
        this.lastHandInAmount = lastHandInAmount;
    }

    public String getEndowmentStatus() {
        return endowmentStatus;
    }

    public void setEndowmentStatus(String endowmentStatus) {
        this.endowmentStatus = endowmentStatus;
    }

    /**
     * Returns 0 when unset; a value of -1 is also accepted, because no range is checked.
     */
    public int getLastSeriesMonths() {
        return lastSeriesMonths;
    }

    public void setLastSeriesMonths(int lastSeriesMonths) {
        this.lastSeriesMonths = lastSeriesMonths;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Stores the reference as given; null and empty strings are accepted unchanged.
     */
    public void setCompany(String company) {
        this.company = company;
    }
}
