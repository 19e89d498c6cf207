/*
 * Creates a DOM DocumentBuilderFactory from the class name in factoryClassName. For names in the
 * JDK's internal Xerces package it uses the standard DocumentBuilderFactory.newInstance lookup.
 * Otherwise it loads the named class through loadClass, checks that it is a DocumentBuilderFactory
 * and instantiates it, reporting any failure as FactoryConfigurationError. Loading the class
 * registers its name with LogRegistry; instances compare only by identity and refuse hashCode.
 */
package app.core;

import java.security.AccessController;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

import org.w3c.dom.Document;

public final class XmlFactories {
	static {
		// Runs once when the class is loaded, registering its name with LogRegistry.
		Logger logger = LogRegistry.logger;
		LogRegistry.register(
			XmlFactories.class.getName()
		);
	}

	public XmlFactories(Document doc) {
		doc.getDocumentElement();
	}

	@Override
	public final boolean equals(Object other) {
		return other == this;
	}

	@Override
	public final int hashCode() {
		// Throws on every call, so instances cannot serve as keys in hash-based collections.
		throw new UnsupportedOperationException();
	}

	public static String factoryClassName = "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl";

	public static DocumentBuilderFactory newFactory() {
		if(
			XmlFactories.factoryClassName.startsWith(
				"com.sun.org.apache.xerces.internal"
			)
		) {
			return DocumentBuilderFactory.newInstance();
		}
		String className = XmlFactories.factoryClassName;
		boolean useOwnLoader = System.getSecurityManager() != null
			&& className.startsWith(
				"com.sun.org.apache.xerces.internal"
			);

		Object obj;
		try {
			Class factoryType = DocumentBuilderFactory.class;
			// A null loader lets loadClass pick either this class's loader or the one from
			// ClassLoaderAction.
			Class loaded = loadClass(
				className,
				(ClassLoader) null,
				useOwnLoader
			);
			// The check comes before instantiation; a class of the wrong type throws
			// ClassCastException, which the generic catch wraps with the "could not be
			// instantiated" message.
			if(factoryType.isAssignableFrom(loaded)) {
				obj = DocumentBuilderFactory.class.cast(
					loaded.newInstance()
				);
				return (DocumentBuilderFactory) obj;
			}

			throw new ClassCastException(
				className + " cannot be cast to " +
				DocumentBuilderFactory.class.getName()
			);
		} catch (ClassNotFoundException e) {
			// Reached only when the fallback loader also cannot find the class.
			throw new FactoryConfigurationError(
				e,
				StringFormatter.concat("Provider ", className, " not found")
			);
		} catch (Exception e) {
			throw new FactoryConfigurationError(
				e,
				"Provider " + className +
				" could not be instantiated: " +
				e
			);
		}
	}

	// Falls back to this class's own loader when the chosen loader cannot supply the class.
	public static Class loadClass(
		String className,
		ClassLoader loader,
		boolean useOwnLoader
	) throws ClassNotFoundException {
		try {
			// With no loader given, useOwnLoader selects this class's loader; otherwise
			// ClassLoaderAction supplies one, and a null result throws to reach the fallback.
			if(loader == null) {
				if(useOwnLoader) {
					loader = XmlFactories.class.getClassLoader(
					);
				} else {
					Object privileged = AccessController.doPrivileged(
						new ClassLoaderAction()
					);
					loader = (ClassLoader) privileged;
					if(privileged == null) {
						throw new ClassNotFoundException(
						);
					}
				}
			}

			// Passing false loads the class without running its static initializers.
			return Class.forName(
				className,
				false,
				loader
			);
		} catch (ClassNotFoundException e) {
			return Class.forName(
				className,
				false,
				XmlFactories.class.getClassLoader()
			);
		}
	}
}
