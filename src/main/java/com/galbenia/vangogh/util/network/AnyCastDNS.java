package com.galbenia.vangogh.util.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

public class AnyCastDNS implements Dns {
    Map<String, String> anyCastDNS;

    public AnyCastDNS(Map<String, String> anyCastDNS) {
        this.anyCastDNS = anyCastDNS;
    }

    @Override
    public List<InetAddress> lookup(String s) throws UnknownHostException {
        if (anyCastDNS != null && anyCastDNS.containsKey(s)) {
            // Returns exactly one address, and the mapped value may be a literal address or
            // another host name resolved through InetAddress.
            return Collections.singletonList(InetAddress.getByName(anyCastDNS.get(s)));
        }
        return Dns.SYSTEM.lookup(s);
    }
}
