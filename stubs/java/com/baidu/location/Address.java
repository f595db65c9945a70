/* Stand-in for the Baidu location SDK's Address: the address text of a BDLocation (not the real SDK). */
package com.baidu.location;

public class Address {

    public final String address;

    public Address(String address) {
        this.address = address;
    }
}
