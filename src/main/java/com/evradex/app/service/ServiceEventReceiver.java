/*
 * Maps a broadcast to the service class named in its EXTRA_CLASSNAME extra and returns it only if
 * that class extends ServiceBaseService. A missing extra, an unknown class or an unrelated class
 * gives null.
 */
package com.evradex.app.service;

import android.content.Intent;

import com.evradex.mad.DoNotObfuscate;
import com.alrinor.iclub.EventReceiverBase;

public class ServiceEventReceiver extends EventReceiverBase implements DoNotObfuscate {

	@Override
	public Class getBoundServiceClass(Intent intent) {
		try{
			String className = intent.getStringExtra("EXTRA_CLASSNAME");
			if (className != null) {
				// Passing false for initialize means the class's static initializers do not run
				// before the type check.
				Class serviceClass = Class.forName(className, false,
						ServiceEventReceiver.class.getClassLoader());
				if (ServiceBaseService.class.isAssignableFrom(serviceClass)) {
					return serviceClass;
				}
			}
		}catch (ClassNotFoundException e){			
		}		
		return null;		
	}

}
