// Branches cut out of unnamed/ForwardingFunction1.kt (kinds 0 and 6): nothing constructs a
// ForwardingFunction1 with these kinds. Kind 0 names AddEhrSharedViewModel.onMedicineAdded and
// AddMedicineRequest fields (medicineId … route) that no version of them holds; kind 6 names a
// composable SubscriptionPackageItemContent that stands nowhere (SubscriptionPackageList draws its own rows).
// This file stays out of the build (app/pom.xml kivi.leftOut).
/*
            0 -> {
                val bundle = p1 as Bundle?

                val handle = first as NavBackStackEntry
                val fragment = second as AddEhrTabFragment
                if (bundle != null) {
                    // API 33 and above go through ParcelableCompat. Below that, the untyped
                    // getParcelable reads "new_medicine", and as? turns any other type into null.
                    val medicine = if (Build.VERSION.SDK_INT >= 33) {
                        ParcelableCompat.getNewMedicine(bundle) as AddMedicineReq?
                    } else {
                        bundle.getParcelable<Parcelable>("new_medicine") as? AddMedicineReq
                    }

                    if (medicine != null
                    ) {
                        val viewModel = fragment.viewModel as AddEhrSharedViewModel
                        val request = AddMedicineRequest()
                        // The request is built and sent only when the view model has an
                        // onMedicineAdded callback. Without it the medicine is dropped.
                        viewModel.onMedicineAdded?.let { onMedicineAdded ->
                            request.medicineId = medicine.medicineId
                            request.medicineName = medicine.medicineName
                            request.medicineType = medicine.medicineType
                            request.morning = medicine.morning
                            request.dosage = medicine.dosage
                            // A null or empty instruction is sent as an empty string, never as
                            // null.
                            request.instruction =
                                if (!medicine.instruction.isNullOrEmpty()) medicine.instruction else String()
                            request.unit = medicine.unit
                            request.noon = medicine.noon
                            request.night = medicine.night
                            // Duration travels as text, e.g. 5 becomes "5".
                            request.duration = medicine.duration.toString()
                            request.durationType = medicine.durationType
                            request.frequency = medicine.frequency
                            request.timing = medicine.timing
                            request.composition = medicine.composition
                            request.quantity = medicine.quantity
                            request.strength = medicine.strength
                            request.route = medicine.route
                            onMedicineAdded.invoke(request)
                        }
                    }
                }

                // Runs on every call, including when the bundle or medicine is null.
                handle.savedStateHandle.remove<Any>("medicine_data")
            }
            6 -> {
                // One lazy item per entry. Each item gets the whole list plus its index.
                val datas = first as List<Any?>
                val wrapper = second as ForwardingFunction1
                (p1 as LazyListScope).items(datas.size) { index ->

                    SubscriptionPackageItemContent(datas, wrapper, index)
                }
            }
*/
