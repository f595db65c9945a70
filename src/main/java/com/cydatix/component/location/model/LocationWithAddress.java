/*
 * Location from ACHRLocation plus an attached Address; toString nests the parent's text and the
 * address's own toString.
 */
package com.cydatix.component.location.model;

public class LocationWithAddress extends ACHRLocation {
    private Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "LocationWithAddress{" +
                super.toString() +
                "address=" + address +
                '}';
    }
}
