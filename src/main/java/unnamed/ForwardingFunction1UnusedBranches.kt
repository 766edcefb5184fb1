// A branch cut out of unnamed/ForwardingFunction1.kt (kind 6): nothing constructs a
// ForwardingFunction1 with this kind (kind 0, the pad's reader of a medicine the add-medicine screen
// hands back, is back there: AddEhrTabFragment registers it). Kind 6 names a
// composable SubscriptionPackageItemContent that stands nowhere (SubscriptionPackageList draws its own rows).
// This file stays out of the build (app/pom.xml kivi.leftOut).
/*
            6 -> {
                // One lazy item per entry. Each item gets the whole list plus its index.
                val datas = first as List<Any?>
                val wrapper = second as ForwardingFunction1
                (p1 as LazyListScope).items(datas.size) { index ->

                    SubscriptionPackageItemContent(datas, wrapper, index)
                }
            }
*/
