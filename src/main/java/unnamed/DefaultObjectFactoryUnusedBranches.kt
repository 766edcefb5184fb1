package unnamed

// Cut from DefaultObjectFactory (action 16, VerificationPersonalInfoObservable defaults): the
// observable has no country-code field in any version and nothing reads one. Stays out of the build.
//
//            16 -> VerificationPersonalInfoObservable().apply {
//                contryCode = ""
//            }
