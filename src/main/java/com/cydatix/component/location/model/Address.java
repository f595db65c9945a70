/*
 * Plain data holder for one address, split into country, province, city, district, street, street
 * number, country code and a full formatted line. Values go in through the setters and come out
 * through the getters, and toString prints them all for logs.
 */
package com.cydatix.component.location.model;

/**
 * Fields are written through setters; the getters let fastjson send the address as the JS
 * getLocation result.
 */
public class Address {
    /**
     * Every field starts null and stays null until its setter runs; no setter checks or trims the
     * value it is given.
     */
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private String countryCode;
    private String formattedAddress;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    @Override
    public String toString() {
        // City comes first here, ahead of country, which differs from the field order. A field
        // that was never set prints as the text null inside its quotes, e.g. city='null'.
        return "Address{" +
                "city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", streetNumber='" + streetNumber + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                '}';
    }
}
